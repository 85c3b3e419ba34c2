package stark.common.basic.event;

/**
 * Stand-in for the ad/statistics service's event types: a statEvent4 callback, called when the
 * event (an ad, in the full app) is done.
 */
public interface IEventStat {

    interface IStatEventCallback {
        void onStatOKCb();
    }
}
