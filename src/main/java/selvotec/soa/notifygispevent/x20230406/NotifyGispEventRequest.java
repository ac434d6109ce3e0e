/*
 * A serializable bean for the notification body that carries a date string, an msisdn and an event
 * type. There is no validation, so any of the three may be null or empty.
 */
package selvotec.soa.notifygispevent.x20230406;

import java.io.Serializable;

public class NotifyGispEventRequest implements Serializable {
    private String sysdate;
    private String msisdn;
    private String tipoEvento;

    public String getSysdate() {
        return sysdate;
    }

    public void setSysdate(String sysdate) {
        this.sysdate = sysdate;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getTipoEvento() {
        return tipoEvento;
    }

    public void setTipoEvento(String tipoEvento) {
        this.tipoEvento = tipoEvento;
    }

}
