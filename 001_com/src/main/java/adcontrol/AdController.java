package adcontrol;

/**
 * Hears that the page holding an ad slot is gone.
 */
public interface AdController {
    void onDestroy();
}
