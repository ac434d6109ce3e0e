/*
 * Declares the SOAP contract for the GISP event notification as a document/literal bare operation,
 * where a SOAP header travels both ways alongside a single request body element.
 */
package mnp.proxy.ws.gisp;

import selvotec.soa.notifygispevent.x20230406.NotifyGispEventRequest;
import selvotec.soa.notifygispevent.x20230406.NotifyGispEventResponse;

import it.ixdevex.soa.soap.soapheader.x20230406.holders.HeaderTypeHolder;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

@WebService(name="NotifyGispEventPortType", targetNamespace="http://selvotec/SOA/NotifyGispEvent", wsdlLocation="/wsdls/notifyGispEvent.wsdl")
@SOAPBinding(style=SOAPBinding.Style.DOCUMENT, use=SOAPBinding.Use.LITERAL, parameterStyle=SOAPBinding.ParameterStyle.BARE)
public interface NotifyGispEventPortType
{
  /**
   * The header parameter is INOUT, so the holder's value after the call is what gets written into
   * the response header. The body element comes from the 2023-04-06 namespace rather than the
   * service namespace.
   */
  @WebMethod(action="notifyGispEvent", operationName="notifyGispEvent")
  @WebResult(name="notifyGispEventResponse", targetNamespace="http://selvotec/SOA/NotifyGispEvent/2023-04-06")
  public NotifyGispEventResponse notifyGispEvent(@WebParam(name="Header", targetNamespace="http://ixdevex.it/SOA/SOAP/SOAPHeader/2023-04-06", partName="Header", mode=WebParam.Mode.INOUT, header=true) HeaderTypeHolder header, @WebParam(name="notifyGispEventRequest", targetNamespace="http://selvotec/SOA/NotifyGispEvent/2023-04-06", partName="body") NotifyGispEventRequest body);
}
