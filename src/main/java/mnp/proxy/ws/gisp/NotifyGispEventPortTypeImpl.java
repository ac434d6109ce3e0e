/*
 * Receives GISP event notifications over SOAP and passes them to GispNotificaInEventHandler inside
 * a user transaction. The constructor builds the ProcessLogger that every method here writes to.
 * Each call logs the header and body, serializes the body to an XML string, and hands both the
 * body and that string to the handler. The transaction is committed only when the handler returns
 * normally. A serialization failure rolls back and returns a KO acknowledgement, and any other
 * exception rolls back and becomes a SOAP fault. getLogInfo supplies the logging settings that
 * Loggable requires.
 */
package mnp.proxy.ws.gisp;

import selvotec.soa.notifygispevent.x20230406.NotifyGispEventRequest;
import selvotec.soa.notifygispevent.x20230406.NotifyGispEventResponse;

import it.ixdevex.soa.soap.soapheader.x20230406.holders.HeaderTypeHolder;

import javax.jws.WebService;
import javax.transaction.UserTransaction;
import javax.xml.namespace.QName;
import javax.xml.rpc.soap.SOAPFaultException;

import mnp.database.UserTransactionUtility;
import mnp.log.Loggable;
import mnp.log.ProcessLogger;
import mnp.objects.LogInfo;
import mnp.objects.LogProcess;
import mnp.systemcontroller.gisp.handler.GispNotificaInEventHandler;
import mnp.utility.Resources;
import mnp.utility.XmlUtility;

import weblogic.jws.WLHttpTransport;

@WebService(serviceName="NotifyGispEvent-1.0", targetNamespace="http://selvotec/SOA/NotifyGispEvent", endpointInterface="mnp.proxy.ws.gisp.NotifyGispEventPortType")
@WLHttpTransport(contextPath="wsgisp", serviceUri="NotifyGispEvent", portName="NotifyGispEvent")
public class NotifyGispEventPortTypeImpl implements NotifyGispEventPortType, NotifyGispEventPortTypeImplPortType, Loggable
{
    /**
     * Process code given to LogProcess, which identifies this service to the logger.
     */
    private final String codiceLog = "ZD";
    private String versione = "1.0";
    private ProcessLogger log = null;

    public NotifyGispEventPortTypeImpl() {
        // A failure here is printed and rethrown, so no instance is left without its logger.
        try {
            LogProcess logProcess = new LogProcess();
            logProcess.setCodice(codiceLog);
            logProcess.setProcess(this);
            log = new ProcessLogger(logProcess);
        } 
        catch (Exception ex) {
            System.out.println("Errore nella creazione del ProcessLogger per NotifyGispEventPortTypeImpl:"+ex.getMessage());
            throw new RuntimeException(ex);
        }
        System.out.println("Created WS for NotifyGispEventPortTypeImpl");
    }

  /**
   * On success the result is the handler's response. The method never assigns header.value, so the
   * INOUT header is returned as it arrived.
   */
  public NotifyGispEventResponse notifyGispEvent(HeaderTypeHolder header, NotifyGispEventRequest body)
  {
    NotifyGispEventResponse response = new NotifyGispEventResponse();
    UserTransaction uTX = null;    
    try {
        // The transaction is begun first, so the logging, serialization and handler work all run
        // inside it.
        uTX = UserTransactionUtility.beginUserTransaction();
        
        log.write("0001", "Start notifyGispEvent");
        logInput(header, body);
        
        String tracciato=null;
        
        try{
        
           tracciato = XmlUtility.getXmlStringFromCastorXmlObject(body, true);
        }
        catch(Exception e){
           // When the body cannot be serialized, the transaction is rolled back and a KO ack is
           // returned instead of a fault, also when body is null.
           if (uTX != null)
              UserTransactionUtility.endUserTransaction(uTX, false);
              
            response.setCodiceAck("KO");
            response.setDescrAck(e.getMessage());
            log.write("0003", "richiesta in ingresso non valida per Msisdn: "+(body == null ? null : body.getMsisdn()));
            return response;
        }
        
        GispNotificaInEventHandler handler = new GispNotificaInEventHandler(log);
        // This replaces the empty response created above, which is used only on the KO path.
        response = handler.processAcqSoapEvent(body,tracciato);
        
        // This commit is reached only if serialization and the handler both completed without
        // throwing.
        UserTransactionUtility.endUserTransaction(uTX, true);
     }
     catch(Exception ex) {
        // uTX is still null when beginUserTransaction itself threw, so there is nothing to roll
        // back in that case. A rollback failure is logged and swallowed, so the original exception
        // is still the one reported in the fault.
        if (uTX != null) {
            try {
                UserTransactionUtility.endUserTransaction(uTX, false);
            }
            catch (Exception e) {
                log.error("Exception generica "+e.getMessage());
            }
        }
        log.error("Exception generica " + ex.getMessage());
        // The fault is raised with code "Server", the exception message as its string, "GISP" as
        // the actor and no detail element.
        QName qname = new QName("http://selvotec/SOA/NotifyGispEvent/2023-03-30/", "Server");
        throw new SOAPFaultException(qname, "Exception generica:" + ex.getMessage(), "GISP", null);
     }
    return response;
}

  /**
   * Logs the header holder and body through their string forms, then logs their individual fields.
   * The null checks let a request with no header, or no body, be logged without throwing.
   */
  private void logInput(HeaderTypeHolder header, NotifyGispEventRequest body) {
      log.write("9999","richiesta in ingresso header= "+header);
      log.write("9999","richiesta in ingresso body= "+body);
      if (header!=null && header.value!=null) {
          log.write("9999","getBusinessID = "+header.value.getBusinessID());
          log.write("9999","getMessageID = "+header.value.getMessageID());
          log.write("9999","getSourceSystem = "+header.value.getSourceSystem());
          log.write("9999","getChannel = "+header.value.getChannel());
          log.write("9999","getTransactionID = "+header.value.getTransactionID());
          log.write("9999","getInteractionDate = "+header.value.getInteractionDate());
          log.write("9999","getEventType = "+header.value.getEventType());
      }
      if (body!=null) {
         log.write("9999","Msisdn = "+body.getMsisdn()+", TipoEvento = "+body.getTipoEvento()+", Date = "+body.getSysdate());
      }
}

    /**
     * Builds the logging configuration from this class name and the paths and types held in
     * Resources. Any exception thrown by Resources propagates to the caller.
     */
    public LogInfo getLogInfo() throws Exception {
        LogInfo logInfo = new LogInfo();
        logInfo.setProcess(this.getClass().getName());
        logInfo.setLogPath(Resources.getLogPath());
        logInfo.setTypeInfo(Resources.getTypeInfo());
        logInfo.setTypeDebug(Resources.getTypeDebug());
        logInfo.setTypeError(Resources.getTypeError());
        return logInfo;
    }
}
