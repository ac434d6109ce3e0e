/*
 * A serializable acknowledgement made of a code and a description. The endpoint sets them to "KO"
 * and the exception message when the body cannot be serialized.
 */
package selvotec.soa.notifygispevent.x20230406;

import java.io.Serializable;

public class NotifyGispEventResponse implements Serializable {
    private String codiceAck;
    private String descrAck;

    public String getCodiceAck() {
        return codiceAck;
    }

    public void setCodiceAck(String codiceAck) {
        this.codiceAck = codiceAck;
    }

    public String getDescrAck() {
        return descrAck;
    }

    public void setDescrAck(String descrAck) {
        this.descrAck = descrAck;
    }

}
