package mnp.proxy.ws.gisp;

import selvotec.soa.notifygispevent.x20230406.NotifyGispEventRequest;
import selvotec.soa.notifygispevent.x20230406.NotifyGispEventResponse;

import it.ixdevex.soa.soap.soapheader.x20230406.holders.HeaderTypeHolder;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * This is the interface that describes the remote access
 * to the NotifyGispEventPortTypeImpl web service.
 */
public interface NotifyGispEventPortTypeImplPortType
  extends Remote
{

  /**
   * This is the RMI-style view of the same operation, in which every call may fail with
   * RemoteException.
   */
  public NotifyGispEventResponse notifyGispEvent(
    HeaderTypeHolder header,
    NotifyGispEventRequest body
  )
    throws
    RemoteException;
}
