/*
 * Holds the logging settings that ProcessLogger reads: the log file name, its directory, and the
 * level labels written into each line.
 */
package mnp.objects;

public class LogInfo {
    /**
     * ProcessLogger appends ".log" to this value to name the file inside logPath.
     */
    private String process;
    private String logPath;
    /**
     * ProcessLogger puts this label on lines written through write.
     */
    private String typeInfo;
    private String typeDebug;
    private String typeError;

    public String getProcess() {
        return process;
    }

    public void setProcess(String process) {
        this.process = process;
    }

    public String getLogPath() {
        return logPath;
    }

    public void setLogPath(String logPath) {
        this.logPath = logPath;
    }

    public String getTypeInfo() {
        return typeInfo;
    }

    public void setTypeInfo(String typeInfo) {
        this.typeInfo = typeInfo;
    }

    public String getTypeDebug() {
        return typeDebug;
    }

    public void setTypeDebug(String typeDebug) {
        this.typeDebug = typeDebug;
    }

    public String getTypeError() {
        return typeError;
    }

    public void setTypeError(String typeError) {
        this.typeError = typeError;
    }

}
