// Stand-in for the UniAds SDK's ad controller callback (not rebuilt): told when the ad's page is destroyed.
package adcontrol;

public interface AdController {
    void onDestroy();
}
