/*
 * Stores one notified event as a table row and returns an OK acknowledgement. The connection comes
 * from the XA pool, so the insert becomes durable only when the caller's transaction commits.
 */
package mnp.systemcontroller.gisp.handler;

import java.sql.Connection;
import java.sql.PreparedStatement;

import mnp.database.DatabaseUtility;
import mnp.log.ProcessLogger;

import selvotec.soa.notifygispevent.x20230406.NotifyGispEventRequest;
import selvotec.soa.notifygispevent.x20230406.NotifyGispEventResponse;

/**
 * Acquires an event notified by GISP inside the caller's user transaction, which the caller ends.
 */
public class GispNotificaInEventHandler {
    private static final String INSERT_EVENTO = "INSERT INTO GISP_NOTIFICA_IN_EVENT (MSISDN, TIPO_EVENTO, DATA_EVENTO, TRACCIATO) VALUES (?, ?, ?, ?)";
    private ProcessLogger log;

    public GispNotificaInEventHandler(ProcessLogger log) {
        this.log = log;
    }

    /**
     * A SQL failure propagates before logging, so the caller gets no response and no log line, and
     * it decides whether to roll back.
     */
    public NotifyGispEventResponse processAcqSoapEvent(NotifyGispEventRequest body, String tracciato) throws Exception {
        try (Connection conn = DatabaseUtility.getConnection();
             PreparedStatement ps = conn.prepareStatement(INSERT_EVENTO)) {
            ps.setString(1, body.getMsisdn());
            ps.setString(2, body.getTipoEvento());
            // sysdate is stored as the text received, with no parsing.
            ps.setString(3, body.getSysdate());
            ps.setString(4, tracciato);
            ps.executeUpdate();
        }
        // Runs only after the insert succeeded and the connection closed; the line code becomes
        // the process code followed by 0002.
        log.write("0002", "evento acquisito per Msisdn: " + body.getMsisdn());
        NotifyGispEventResponse response = new NotifyGispEventResponse();
        response.setCodiceAck("OK");
        return response;
    }
}
