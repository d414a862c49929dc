/*
 * Future callback that logs failures at severe level, with a message picked by handlerType. Type 0
 * is for cache maintenance, 1 is for saving PIN info, and any other value is for saving user info.
 * PinCacheManager uses 0 in its constructor and 1 in savePin. Success is ignored.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

final class LoggingCallback implements FutureCallback
{
    private final int handlerType;
    
    @Override
    public final void onFailure(final Throwable t) {
        switch (this.handlerType) {
            case 0: {
                Logging.log(PinCacheManager.logger.atSevere(), "Cache maintenance failed", "", "onFailure", 'z', "PinCacheManager.java", t);
                return;
            }
            case 1: {
                Logging.log(PinCacheManager.logger.atSevere(), "Failed to save PIN info", "", "onFailure", 'G', "PinCacheManager.java", t);
                return;
            }
            default: {
                Logging.log(UserInfoManager.LOGGER.atSevere(), "Failed to save user info", "", "onFailure", ',', "UserInfoManager.java", t);
                return;
            }
        }
    }
    
    @Override
    public final void onSuccess(final Object o) {
        final int handlerType = this.handlerType;
    }
    
    public LoggingCallback(final int handlerType) {
        this.handlerType = handlerType;
    }
}
