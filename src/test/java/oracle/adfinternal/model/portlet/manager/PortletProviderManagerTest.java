/*
 * Exercises the portlet provider manager against an in-memory HostContext: registration,
 * namespaces, renaming, refresh, deletion, export/import, listeners, WSRP user categories and
 * portlet copies. JUnit Jupiter builds a new instance per test method, so each test gets its own
 * host and a manager from createInstance. Each test also gets a listener that records every change
 * event in mEvents, which tests read from the end. The helpers create a connection through the
 * manager's connection manager before registering on its id, because registering on an unknown
 * connection fails. Producer fixtures and connection builders come from
 * ProducerConnectionManagerTest.
 */
package oracle.adfinternal.model.portlet.manager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import host.HostContext;

import oracle.adfinternal.model.portlet.manager.events.PortletProviderChangeEvent;
import oracle.adfinternal.model.portlet.manager.events.PortletProviderChangeListener;
import oracle.adfinternal.model.portlet.manager.exceptions.InvalidConfigException;
import oracle.adfinternal.model.portlet.manager.exceptions.PortletDTException;
import oracle.adfinternal.model.portlet.manager.utils.PortletUtils;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSSession;
import oracle.portlet.client.container.PortletException;
import oracle.portlet.client.container.wsrp.WSRPUserCategory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PortletProviderManagerTest {
  private final HostContext mHost = new HostContext("portlets");
  private final PortletProviderManager mManager = PortletProviderManager.createInstance("portlets", mHost);
  private final List<PortletProviderChangeEvent> mEvents = new ArrayList<PortletProviderChangeEvent>();

  PortletProviderManagerTest() throws Exception {
    // Added before any test step runs, so it is the oldest listener and sees every event,
    // including the PROVIDER_ADDED fired by the helpers.
    mManager.addProviderListener(mEvents::add);
  }

  /**
   * A null connection id makes the create call generate one from the "web" prefix; the producer id
   * is derived from the name, e.g. "My Web" becomes /oracle/adf/portlet/MyWeb_ followed by digits.
   */
  private ProviderDT registerWeb(String name, String url) throws Exception {
    WebProviderConnectionInfoDT conn = ProducerConnectionManagerTest.webConnection(null);
    conn.setUrl(url);
    mManager.getProducerConnectionManager().createWebProducerConnection(conn, "web");
    WebProviderRegistrationInfoDT info = new WebProviderRegistrationInfoDT();
    info.setProviderName(name);
    return mManager.registerPortletProvider(info, conn.getId());
  }

  /**
   * The producer gets an explicit id: with a null namespace "wsrpProd" becomes
   * /oracle/adf/portlet/wsrpProd, with "/other/" it becomes /other/wsrpProd. The connection
   * timeout of 25 reappears as the producer's default portlet timeout.
   */
  private WSRPProducerDT registerWsrp(String id, String namespace) throws Exception {
    WSRPProducerConnectionInfoDT conn = ProducerConnectionManagerTest.wsrpConnection(null, ProducerConnectionManagerTest.WSDL);
    conn.setTimeout(25);
    mManager.getProducerConnectionManager().createWSRPProducerConnection(conn, "wsrp");
    WSRPProducerRegistrationInfoDT info = new WSRPProducerRegistrationInfoDT();
    info.setProviderName("WSRP producer");
    info.setProviderId(id);
    info.setProviderNamespace(namespace);
    return (WSRPProducerDT) mManager.registerPortletProvider(info, conn.getId());
  }

  /**
   * Keeps the iteration order, so comparing the result with a list also checks the order in which
   * the manager returns portlets or producers.
   */
  private static List<String> ids(Iterator it) {
    List<String> ids = new ArrayList<String>();
    while (it.hasNext()) {
      Object next = it.next();
      ids.add(next instanceof PortletDT ? ((PortletDT) next).getId() : ((ProviderDT) next).getId());
    }
    return ids;
  }

  /** A host context with no metadata store session, on the given instance. */
  private static HostContext withoutSession(MDSInstance instance) {
    // Overriding only these two getters gives a manager that shares an MDS instance, or has none,
    // but has no session; tests use it to see only committed state or to provoke the configuration
    // error.
    return new HostContext("committed") {
      @Override
      public MDSSession getMDSSession() {
        return null;
      }

      @Override
      public MDSInstance getMDSInstance() {
        return instance;
      }
    };
  }

  /**
   * Always writes the same file name, so a second call overwrites the document that a web producer
   * registered on this URL reads; a line such as portlets=news,stocks sets what it offers.
   */
  private static String writeDocument(Path dir, String text) throws Exception {
    Path doc = dir.resolve("producer.properties");
    Files.writeString(doc, text);
    return doc.toUri().toURL().toString();
  }

  @Test
  void managesInstances() throws Exception {
    // A one-element array lets the anonymous subclass count the calls.
    int[] closes = { 0 };
    HostContext host = new HostContext("instances") {
      @Override
      public void closeConnectionsContext() throws Exception {
        closes[0]++;
        super.closeConnectionsContext();
      }
    };
    PortletProviderManager manager = PortletProviderManager.getOrCreateInstance("instances", host);
    // getOrCreateInstance and getInstance return the manager held under the name, while
    // createInstance builds a new one even for a name already in use.
    assertSame(manager, PortletProviderManager.getOrCreateInstance("instances", host));
    assertSame(manager, PortletProviderManager.getInstance("instances"));
    assertNotSame(manager, PortletProviderManager.createInstance("instances", host));
    // destroy closes the host's connections context exactly once.
    manager.destroy();
    assertEquals(1, closes[0]);
  }

  @Test
  void registersWebAndWsrpProducers() throws Exception {
    ProviderDT web = registerWeb("My Web", ProducerConnectionManagerTest.WEB);
    // The space is dropped from the name and an underscore and digits are appended.
    assertTrue(web.getId().matches("/oracle/adf/portlet/MyWeb_\\d+"), web.getId());
    assertEquals(Arrays.asList("My Web", PortletConstants.PROVIDER_TYPE_WEB), Arrays.asList(web.getName(), web.getType()));
    assertTrue(web.getProducerConnectionId().matches("web[0-9A-F]{32}"));
    WSRPProducerDT wsrp = registerWsrp("wsrpProd", null);
    assertEquals(Arrays.asList("/oracle/adf/portlet/wsrpProd", "WSRP producer", PortletConstants.PROVIDER_TYPE_WSRP),
                 Arrays.asList(wsrp.getId(), wsrp.getName(), wsrp.getType()));
    // Each registration fires one PROVIDER_ADDED in registration order, with the new ProviderDT as
    // the event source.
    assertEquals(Arrays.asList(PortletProviderChangeEvent.PROVIDER_ADDED, PortletProviderChangeEvent.PROVIDER_ADDED),
                 Arrays.asList(mEvents.get(0).getAction(), mEvents.get(1).getAction()));
    assertEquals(wsrp.getId(), ((ProviderDT) mEvents.get(1).getSource()).getId());
  }

  @Test
  void listsRegisteredProducers() throws Exception {
    // An empty manager yields an empty iterator rather than failing.
    assertFalse(mManager.getPortletProviders().hasNext());
    ProviderDT web = registerWeb("web", ProducerConnectionManagerTest.WEB);
    ProviderDT wsrp = registerWsrp("wsrpProd", null);
    // The same id is accepted again in another namespace.
    ProviderDT other = registerWsrp("wsrpProd", "/other/");
    assertEquals("/other/wsrpProd", other.getId());
    // Without an argument only the default /oracle/adf/portlet namespace is listed, so
    // /other/wsrpProd is absent; getPortletProducerIds gives the same ids in the same order.
    assertEquals(Arrays.asList(web.getId(), wsrp.getId()), ids(mManager.getPortletProviders()));
    assertEquals(Arrays.asList(web.getId(), wsrp.getId()), mManager.getPortletProducerIds());
    // "/other" without its trailing slash finds /other/wsrpProd, and an unused namespace yields an
    // empty iterator.
    assertEquals(Arrays.asList(other.getId()), ids(mManager.getPortletProviders("/other")));
    assertFalse(mManager.getPortletProviders("/elsewhere").hasNext());
  }

  @Test
  void findsAndComparesProducers() throws Exception {
    ProviderDT web = registerWeb("web", ProducerConnectionManagerTest.WEB);
    ProviderDT wsrp = registerWsrp("wsrpProd", null);
    assertEquals("web", mManager.getPortletProvider(web.getId()).getName());
    assertTrue(mManager.producerExists(web.getId()));
    assertFalse(mManager.producerExists("/oracle/adf/portlet/none"));
    // isProviderEqual compares a producer id with an object; an object that is not a DT raises
    // PortletDTException instead of returning false.
    assertTrue(mManager.isProviderEqual(web.getId(), mManager.getPortletProvider(web.getId())));
    assertFalse(mManager.isProviderEqual(web.getId(), wsrp));
    assertThrows(PortletDTException.class, () -> mManager.isProviderEqual(web.getId(), "not a DT"));
    assertTrue(web.equals(mManager.getPortletProvider(web.getId())));
    assertFalse(web.equals(wsrp));
  }

  @Test
  void renamesProducers() throws Exception {
    ProviderDT web = registerWeb("web", ProducerConnectionManagerTest.WEB);
    ProviderDT wsrp = registerWsrp("wsrpProd", null);
    WebProviderRegistrationInfoDT info = new WebProviderRegistrationInfoDT();
    info.setProviderId(web.getId());
    info.setProviderName("renamed");
    // The update names the producer by id and carries the new name; the PROVIDER_UPDATED event it
    // fires has the renamed DT as source.
    mManager.updatePortletProvider(info);
    PortletProviderChangeEvent event = mEvents.get(mEvents.size() - 1);
    assertEquals(Arrays.asList(PortletProviderChangeEvent.PROVIDER_UPDATED, "renamed"), Arrays.asList(event.getAction(), ((ProviderDT) event.getSource()).getName()));
    mManager.setProviderName(wsrp.getId(), "second");
    assertEquals("second", mManager.getPortletProvider(wsrp.getId()).getName());
    // A rename through the DT is written through to the manager, so a fresh lookup sees it.
    web.setName("third");
    assertEquals(Arrays.asList("third", "third"), Arrays.asList(web.getName(), mManager.getPortletProvider(web.getId()).getName()));
    // A name counts as unique when no producer other than the given one uses it: "third" belongs
    // to the web producer, so it is taken for wsrp and free for web itself. With a null id no
    // producer is excluded.
    assertFalse(mManager.isProviderNameUnique(wsrp.getId(), "third"));
    assertTrue(mManager.isProviderNameUnique(web.getId(), "third"));
    assertTrue(mManager.isProviderNameUnique(wsrp.getId(), "fourth"));
    assertFalse(mManager.isProviderNameUnique(null, "third"));
  }

  @Test
  void refreshesProducersKeepingCopies(@TempDir Path dir) throws Exception {
    // The producer starts with weather only, and the copy myWeather is made before the document
    // changes.
    ProviderDT web = registerWeb("web", writeDocument(dir, "portlets=weather\n"));
    mManager.copyPortlet(web.getId() + "/weather", "My weather", "myWeather");
    writeDocument(dir, "portlets=news,stocks\n");
    // Refreshing through the manager rereads the document and fires PROVIDER_REFRESHED; the
    // offered list then holds news and stocks but not the copy, since copies are not offered.
    mManager.refreshPortletProvider(web.getId());
    assertEquals(PortletProviderChangeEvent.PROVIDER_REFRESHED, mEvents.get(mEvents.size() - 1).getAction());
    assertEquals(Arrays.asList(web.getId() + "/news", web.getId() + "/stocks"), ids(mManager.getOfferedPortlets(web.getId())));
    writeDocument(dir, "portlets=news\n");
    // After a refresh through the DT with only news offered, getPortlets holds news then
    // myWeather: stocks is gone, while the copy outlives its source weather.
    web.refresh();
    assertEquals(Arrays.asList(web.getId() + "/news", web.getId() + "/myWeather"), ids(web.getPortlets()));
  }

  @Test
  void deletesProducersWithTheirConnections(@TempDir Path dir) throws Exception {
    ProducerConnectionManager connections = mManager.getProducerConnectionManager();
    ProviderDT web = registerWeb("web", ProducerConnectionManagerTest.WEB);
    // Deleting a producer also removes its connection and fires PROVIDER_DELETED;
    // ProviderDT.delete below has the same effect.
    mManager.deletePortletProvider(web.getId());
    assertFalse(mManager.producerExists(web.getId()));
    assertFalse(connections.connectionExists(web.getProducerConnectionId()));
    assertEquals(PortletProviderChangeEvent.PROVIDER_DELETED, mEvents.get(mEvents.size() - 1).getAction());

    ProviderDT wsrp = registerWsrp("wsrpProd", null);
    wsrp.delete();
    assertFalse(mManager.producerExists(wsrp.getId()));
    assertFalse(connections.connectionExists(wsrp.getProducerConnectionId()));

    ProviderDT gone = registerWeb("gone", writeDocument(dir, "portlets=weather\n"));
    // With the producer document removed, the plain delete throws and leaves the producer
    // registered, while passing true completes the delete, connection included.
    Files.delete(dir.resolve("producer.properties"));
    assertThrows(PortletException.class, () -> mManager.deletePortletProvider(gone.getId()));
    assertTrue(mManager.producerExists(gone.getId()));
    mManager.deletePortletProvider(gone.getId(), true);
    assertFalse(mManager.producerExists(gone.getId()));
    assertFalse(connections.connectionExists(gone.getProducerConnectionId()));
  }

  @Test
  void registersForExportImportWithoutCommitting() throws Exception {
    // Shares the test host's MDS instance but has no session, so it sees only what the session has
    // committed.
    PortletProviderManager committed =
      PortletProviderManager.createInstance("committed", withoutSession(mHost.getMDSInstance()));
    WebProviderConnectionInfoDT conn = ProducerConnectionManagerTest.webConnection("webConn");
    // With the explicit id "webConn" the prefix argument can be null.
    mManager.getProducerConnectionManager().createWebProducerConnection(conn, null);
    WebProviderRegistrationInfoDT info = new WebProviderRegistrationInfoDT();
    info.setProviderName("imported");
    // This registration is listed by this manager but not yet committed; the later setProviderName
    // commits it, after which the session-less manager finds it.
    ProviderDT imported = mManager.registerPortletProviderForExportImport(info, "webConn");
    assertEquals(Arrays.asList(imported.getId()), mManager.getPortletProducerIds());
    assertFalse(committed.producerExists(imported.getId()));
    mManager.setProviderName(imported.getId(), "imported");
    assertTrue(committed.producerExists(imported.getId()));

    // Unlike deletePortletProvider, this delete leaves the connection in place.
    mManager.deletePortletProviderForExportImport(imported.getId());
    assertFalse(mManager.producerExists(imported.getId()));
    assertTrue(mManager.getProducerConnectionManager().connectionExists("webConn"));
  }

  @Test
  void keepsListenersNewestFirst() throws Exception {
    List<String> told = new ArrayList<String>();
    PortletProviderChangeListener first = e -> told.add("first");
    PortletProviderChangeListener second = e -> told.add("second");
    // add returns true for a new listener, false for one already present, and rejects null with
    // PortletDTException; remove follows the same pattern.
    assertTrue(mManager.addProviderListener(first));
    assertTrue(mManager.addProviderListener(second));
    assertFalse(mManager.addProviderListener(first));
    assertThrows(PortletDTException.class, () -> mManager.addProviderListener(null));
    // The lookup is by the listener's class name.
    assertTrue(mManager.isListenerTypeRegistered(first.getClass().getName()));
    assertFalse(mManager.isListenerTypeRegistered("no.Such"));
    registerWeb("web", ProducerConnectionManagerTest.WEB);
    // Listeners are told newest first: second, added last, hears the registration before first.
    assertEquals(Arrays.asList("second", "first"), told);
    assertTrue(mManager.removeProviderListener(first));
    assertFalse(mManager.removeProviderListener(first));
    assertThrows(PortletDTException.class, () -> mManager.removeProviderListener(null));
  }

  @Test
  void mapsWsrpUserCategoriesToConsumerRoles() throws Exception {
    // The categories come back as gold then silver, and each is mapped to its own role plus admin.
    WSRPProducerDT wsrp = registerWsrp("wsrpProd", null);
    assertEquals(25, wsrp.getDefaultPortletTimeout());
    Map<WSRPUserCategory, List> roles = new HashMap<WSRPUserCategory, List>();
    List<String> names = new ArrayList<String>();
    for (Iterator it = mManager.getWSRPUserCategories(wsrp.getId()); it.hasNext(); ) {
      WSRPUserCategory category = (WSRPUserCategory) it.next();
      names.add(category.getName());
      roles.put(category, Arrays.asList(category.getName() + "Role", "admin"));
    }
    assertEquals(Arrays.asList("gold", "silver"), names);
    // The update is stored where another manager on the same host reads it: a manager created
    // afterwards finds goldRole and admin on the first category.
    mManager.updateWSRPUserCategories(roles);

    PortletProviderManager other = PortletProviderManager.createInstance("other", mHost);
    WSRPUserCategory gold = (WSRPUserCategory) ((WSRPProducerDT) other.getPortletProvider(wsrp.getId())).getUserCategories().next();
    assertEquals(Arrays.asList("goldRole", "admin"), gold.getConsumerRoles());
  }

  @Test
  void describesPortlets() throws Exception {
    ProviderDT web = registerWeb("web", ProducerConnectionManagerTest.WEB);
    WSRPProducerDT wsrp = registerWsrp("wsrpProd", null);
    // The fixture web producer document offers weather, then stocks.
    assertEquals(Arrays.asList(web.getId() + "/weather", web.getId() + "/stocks"), ids(web.getOfferedPortlets()));
    assertEquals(ids(mManager.getPortlets(wsrp.getId())), ids(wsrp.getPortlets()));
    // The first offered WSRP portlet is weather: its id is the producer id plus its name, its
    // title and description come from the producer, and its producer link returns the registered
    // producer.
    PortletDT weather = (PortletDT) mManager.getOfferedPortlets(wsrp.getId()).next();
    assertTrue(weather instanceof WSRPPortletDT);
    assertEquals(Arrays.asList("/oracle/adf/portlet/wsrpProd/weather", "weather", "weather", "Weather", "Local forecast",
                               true, wsrp.getId()),
                 Arrays.asList(weather.getId(), weather.getName(), weather.getDefaultName(), weather.getDefaultTitle(),
                               weather.getDefaultDescription(), weather.isOffered(), weather.getProducer().getId()));
    assertEquals(Arrays.asList("text/html"), toList(weather.getPortletMarkupTypes()));
    // Parameter names and public parameter definitions both list city and units; weather handles
    // cityChanged and publishes no event.
    assertEquals(Arrays.asList("city", "units"), weather.getParameterNames());
    assertEquals(Arrays.asList("city", "units"), toList(weather.getPublicParameterDefs()));
    assertEquals(Arrays.asList("cityChanged"), toList(weather.getHandledEventDefs()));
    assertFalse(weather.getPublishedEventDefs().hasNext());
    PortletDT stocks = mManager.getPortlet(web.getId() + "/stocks");
    assertTrue(stocks instanceof WebPortletDT);
    assertEquals("Stocks", stocks.getDefaultTitle());
    // A runnable made from the DT and one made through the manager both point back to the same
    // portlet.
    assertEquals(stocks.getId(), stocks.newRunnable().getPortlet().getId());
    assertEquals(stocks.getId(), mManager.getNewRunnablePortlet(stocks.getId()).getPortlet().getId());
  }

  private static List<Object> toList(Iterator it) {
    List<Object> list = new ArrayList<Object>();
    it.forEachRemaining(list::add);
    return list;
  }

  @Test
  void copiesRenamesAndDeletesPortlets() throws Exception {
    ProviderDT web = registerWeb("web", ProducerConnectionManagerTest.WEB);
    // A copy takes the id the caller gives, under the source's producer (producer id + /copy1),
    // and the new name. It is not offered and inherits the source's default title.
    PortletDT copy = mManager.copyPortlet(web.getId() + "/weather", "Weather copy", "copy1");
    assertEquals(Arrays.asList(web.getId() + "/copy1", "Weather copy", false, "Weather"),
                 Arrays.asList(copy.getId(), copy.getName(), copy.isOffered(), copy.getDefaultTitle()));
    // A copy can itself be copied through the DT.
    PortletDT second = mManager.getPortlet(copy.getId()).copy("Second", "copy2");
    // The listing shows offered portlets first, then copies in the order they were made.
    assertEquals(Arrays.asList(web.getId() + "/weather", web.getId() + "/stocks", web.getId() + "/copy1", second.getId()),
                 ids(mManager.getPortlets(web.getId())));

    mManager.setPortletName(copy.getId(), "renamed");
    assertEquals("renamed", mManager.getPortlet(copy.getId()).getName());
    second.setName("renamed too");
    assertEquals("renamed too", mManager.getPortlet(second.getId()).getName());

    mManager.deletePortlet(copy.getId());
    // An offered portlet can be deleted too; after both deletes only weather and the second copy
    // remain.
    mManager.getPortlet(web.getId() + "/stocks").delete();
    assertEquals(Arrays.asList(web.getId() + "/weather", second.getId()), ids(mManager.getPortlets(web.getId())));
  }

  @Test
  void validatesNewIds() throws Exception {
    ProviderDT web = registerWeb("webName", ProducerConnectionManagerTest.WEB);
    // isValidId accepts an unused id and rejects a registered id and the empty string.
    assertTrue(mManager.isValidId("/oracle/adf/portlet/new"));
    assertFalse(mManager.isValidId(web.getId()));
    assertFalse(mManager.isValidId(""));
    StringBuffer msg = new StringBuffer();
    // A passing check appends nothing to the buffer, so the next failure's message is its whole
    // text.
    assertTrue(PortletUtils.isValidID("fresh-id_1", mManager, msg));
    // Case is ignored: WEBNAME clashes with the producer name webName, and an upper-cased producer
    // id is rejected as well.
    assertFalse(PortletUtils.isValidID("WEBNAME", mManager, msg));
    assertEquals("The name must be unique across all registered producers and connections. "
                 + "A registered producer with the specified name already exists.", msg.toString());
    assertFalse(PortletUtils.isValidID(web.getId().toUpperCase(), mManager, new StringBuffer()));
    // Cleared before each check whose text is compared, since messages are appended.
    msg.setLength(0);
    // A connection id clashes too, with a message about IDs rather than names.
    assertFalse(PortletUtils.isValidID(web.getProducerConnectionId(), mManager, msg));
    assertTrue(msg.toString().startsWith("The ID must be unique"));
    msg.setLength(0);
    assertFalse(PortletUtils.isValidID("1abc", mManager, msg));
    assertEquals("The name cannot start with a digit.", msg.toString());
    msg.setLength(0);
    // The space is rejected, and the message lists _-. as the allowed special characters.
    assertFalse(PortletUtils.isValidID("a b", mManager, msg));
    assertTrue(msg.toString().endsWith("the following special characters _-."));
  }

  @Test
  void reportsErrors() throws Exception {
    assertEquals("Provider registration information cannot be null.",
                 assertThrows(PortletDTException.class, () -> mManager.registerPortletProvider(null, "c")).getMessage());
    WebProviderRegistrationInfoDT info = new WebProviderRegistrationInfoDT();
    // An empty name is reported with the same message as a missing one.
    info.setProviderName("");
    assertEquals("Provider name cannot be null.",
                 assertThrows(PortletDTException.class, () -> mManager.registerPortletProvider(info, "c")).getMessage());
    // Type is checked before name: with the name still empty, type 0 now produces the type
    // message.
    info.setProviderType(0);
    assertEquals("Provider type cannot be null.",
                 assertThrows(PortletDTException.class, () -> mManager.registerPortletProvider(info, "c")).getMessage());
    info.setProviderName("web");
    info.setProviderType(PortletConstants.PROVIDER_TYPE_WEB);
    // An unknown connection id fails the registration and leaves no producer registered.
    assertThrows(PortletException.class, () -> mManager.registerPortletProvider(info, "noSuchConnection"));
    assertTrue(mManager.getPortletProducerIds().isEmpty());
    // Looking up an unknown producer or portlet throws rather than returning null.
    assertThrows(PortletException.class, () -> mManager.getPortletProvider("/oracle/adf/portlet/none"));
    assertThrows(PortletException.class, () -> mManager.getPortlet("/oracle/adf/portlet/none/weather"));

    // With neither an MDS instance nor a session the manager cannot read producers, and it reports
    // InvalidConfigException.
    PortletProviderManager unconfigured = PortletProviderManager.createInstance("none", withoutSession(null));
    assertThrows(InvalidConfigException.class, unconfigured::getPortletProviders);
  }
}
