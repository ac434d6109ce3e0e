/*
 * Writes timestamped lines to a log file for each process. The constructor keeps the LogProcess
 * code and reads its Loggable's LogInfo once; write and error build a line, and scrivi appends it.
 * The file is opened and closed for each line, so no handle stays open between calls.
 */
package mnp.log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

import mnp.objects.LogInfo;
import mnp.objects.LogProcess;

/**
 * Appends the lines of a process to the file named after it under its log path.
 */
public class ProcessLogger {
    private String codice;
    private LogInfo logInfo;

    /**
     * Exceptions from getLogInfo propagate, so a process whose log settings fail to load gets no
     * logger.
     */
    public ProcessLogger(LogProcess logProcess) throws Exception {
        codice = logProcess.getCodice();
        logInfo = logProcess.getProcess().getLogInfo();
    }

    public void write(String codiceMessaggio, String messaggio) {
        // The message code is appended to the process code: for example, "ZD" and "0001" give
        // "ZD0001".
        scrivi(logInfo.getTypeInfo(), codice + codiceMessaggio, messaggio);
    }

    public void error(String messaggio) {
        scrivi(logInfo.getTypeError(), codice, messaggio);
    }

    private void scrivi(String tipo, String codiceRiga, String messaggio) {
        File dir = new File(logInfo.getLogPath());
        dir.mkdirs();
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe.
        String data = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date());
        try (PrintWriter out = new PrintWriter(new FileWriter(new File(dir, logInfo.getProcess() + ".log"), true))) {
            out.println(data + " " + tipo + " " + codiceRiga + " " + messaggio);
        }
        catch (IOException e) {
            // An IOException is printed and not rethrown, so a failed log write does not interrupt
            // the caller.
            System.out.println("Errore nella scrittura del log " + logInfo.getProcess() + ":" + e.getMessage());
        }
    }
}
