/*
 * Pairs the prefix for line codes with the Loggable whose LogInfo a ProcessLogger reads at
 * construction.
 */
package mnp.objects;

import mnp.log.Loggable;

public class LogProcess {
    private String codice;
    private Loggable process;

    public String getCodice() {
        return codice;
    }

    public void setCodice(String codice) {
        this.codice = codice;
    }

    public Loggable getProcess() {
        return process;
    }

    public void setProcess(Loggable process) {
        this.process = process;
    }

}
