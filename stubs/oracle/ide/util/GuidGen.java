// Stand-in for the IDE's id generator: random 16-byte ids written as hex.
package oracle.ide.util;

import java.security.SecureRandom;

public class GuidGen {
  private static final SecureRandom RANDOM = new SecureRandom();

  public static byte[] uuidCreate() {
    byte[] uuid = new byte[16];
    RANDOM.nextBytes(uuid);
    return uuid;
  }

  public static String toString(byte[] uuid) {
    StringBuilder hex = new StringBuilder(uuid.length * 2);
    for (byte b : uuid)
      hex.append(String.format("%02X", b));
    return hex.toString();
  }
}
