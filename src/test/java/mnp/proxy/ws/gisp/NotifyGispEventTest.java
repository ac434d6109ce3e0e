package mnp.proxy.ws.gisp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import it.ixdevex.soa.soap.soapheader.x20230406.holders.HeaderTypeHolder;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import mnp.objects.LogInfo;
import mnp.utility.Resources;

import org.apache.axis.transport.http.SimpleAxisServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import selvotec.soa.notifygispevent.x20230406.NotifyGispEventRequest;
import selvotec.soa.notifygispevent.x20230406.NotifyGispEventResponse;

/**
 * Runs notifyGispEvent through Axis with the project's server-config.wsdd, as the README's start does.
 */
public class NotifyGispEventTest {
    private static final String HEADER = "<soapenv:Header><h:Header><businessID>B1</businessID><messageID>M1</messageID>"
        + "<channel>WS</channel></h:Header></soapenv:Header>";
    private static SimpleAxisServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new SimpleAxisServer();
        server.setServerSocket(new ServerSocket(0, 50, InetAddress.getLoopbackAddress()));
        server.start(true);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static String post(String header, String body) throws Exception {
        String envelope = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\""
            + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:h=\"http://ixdevex.it/SOA/SOAP/SOAPHeader/2023-04-06\""
            + " xmlns:ns=\"http://selvotec/SOA/NotifyGispEvent/2023-04-06\">" + header + "<soapenv:Body>" + body
            + "</soapenv:Body></soapenv:Envelope>";
        URL url = new URL("http://127.0.0.1:" + server.getServerSocket().getLocalPort() + "/wsgisp/NotifyGispEvent");
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
        conn.setRequestProperty("SOAPAction", "\"notifyGispEvent\"");
        try (OutputStream out = conn.getOutputStream()) {
            out.write(envelope.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = conn.getResponseCode() == 200 ? conn.getInputStream() : conn.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String request(String msisdn) {
        return "<ns:notifyGispEventRequest><sysdate>2026-12-12T10:00:00</sysdate><msisdn>" + msisdn
            + "</msisdn><tipoEvento>ATTIVAZIONE</tipoEvento></ns:notifyGispEventRequest>";
    }

    /** The stored rows of an msisdn (null for all rows), and the XML of the last one. */
    private static Object[] stored(String msisdn) throws Exception {
        try (Connection conn = DriverManager.getConnection(Resources.getDbUrl());
             PreparedStatement ps = conn.prepareStatement("SELECT TRACCIATO FROM GISP_NOTIFICA_IN_EVENT WHERE ? IS NULL OR MSISDN = ?")) {
            ps.setString(1, msisdn);
            ps.setString(2, msisdn);
            ResultSet rs = ps.executeQuery();
            int rows = 0;
            String tracciato = null;
            for (; rs.next(); rows++)
                tracciato = rs.getString(1);
            return new Object[] {rows, tracciato};
        }
    }

    private static String logFile() throws Exception {
        return Files.readString(Paths.get(Resources.getLogPath(), NotifyGispEventPortTypeImpl.class.getName() + ".log"));
    }

    @Test
    public void goodRequestIsStoredLoggedAndAcked() throws Exception {
        String msisdn = "39" + System.nanoTime();
        String reply = post(HEADER, request(msisdn));
        assertTrue(reply, reply.contains("<codiceAck>OK</codiceAck>"));
        assertTrue(reply, reply.matches("(?s).*<soapenv:Header><(\\w+):Header .*<\\1:businessID>B1</\\1:businessID>.*"));
        Object[] stored = stored(msisdn);
        assertEquals(1, stored[0]);
        assertTrue((String) stored[1], ((String) stored[1]).contains("<msisdn>" + msisdn + "</msisdn>"));
        String log = logFile();
        assertTrue(log.contains("INFO ZD0001 Start notifyGispEvent"));
        assertTrue(log.contains("ZD9999 getBusinessID = B1"));
        assertTrue(log.contains("ZD9999 Msisdn = " + msisdn + ", TipoEvento = ATTIVAZIONE, Date = 2026-12-12T10:00:00"));
    }

    @Test
    public void requestWithoutHeaderIsAcked() throws Exception {
        String msisdn = "39" + System.nanoTime();
        assertTrue(post("", request(msisdn)).contains("<codiceAck>OK</codiceAck>"));
        assertEquals(1, stored(msisdn)[0]);
    }

    @Test
    public void nilBodyGetsKoAndStoresNothing() throws Exception {
        Object rows = stored(null)[0];
        assertTrue(post(HEADER, "<ns:notifyGispEventRequest xsi:nil=\"true\"/>").contains("<codiceAck>KO</codiceAck>"));
        assertEquals(rows, stored(null)[0]);
    }

    @Test
    public void failedInsertIsAServerFault() throws Exception {
        String msisdn = "39" + "0".repeat(40);
        String reply = post(HEADER, request(msisdn));
        assertTrue(reply, reply.matches("(?s).*<faultcode xmlns:(\\w+)=\"http://selvotec/SOA/NotifyGispEvent/2023-03-30/\">\\1:Server</faultcode>.*"));
        assertTrue(reply, reply.contains("<faultactor>GISP</faultactor>"));
        assertTrue(logFile().contains("ERROR ZD Exception generica"));
    }

    @Test
    public void loggerFailureStopsTheServiceInstance() {
        Exception cause = new Exception("log.path mancante");
        try {
            new NotifyGispEventPortTypeImpl() {
                public LogInfo getLogInfo() throws Exception {
                    throw cause;
                }
            };
            fail();
        }
        catch (RuntimeException e) {
            assertSame(cause, e.getCause());
        }
    }

    @Test
    public void bodyWithoutXmlGetsKoAndStoresNothing() throws Exception {
        String msisdn = "\u0001" + System.nanoTime();
        NotifyGispEventRequest body = new NotifyGispEventRequest();
        body.setMsisdn(msisdn);
        NotifyGispEventResponse response = new NotifyGispEventPortTypeImpl().notifyGispEvent(new HeaderTypeHolder(), body);
        assertEquals("KO", response.getCodiceAck());
        assertNotNull(response.getDescrAck());
        assertEquals(0, stored(msisdn)[0]);
    }
}
