// Stand-in for the web service model's failure to read a WSDL document.
package oracle.webservices.model;

public class SerializationException extends Exception {
  public SerializationException(String message, Throwable cause) {
    super(message, cause);
  }
}
