package mnp.log;

import mnp.objects.LogInfo;

/**
 * A process that writes through a ProcessLogger and tells it where and how to log.
 */
public interface Loggable {
    /**
     * Read once by ProcessLogger's constructor; an exception here escapes that constructor.
     */
    public LogInfo getLogInfo() throws Exception;
}
