/*
 * Runnable that, when run, starts the task held by the UpnpDiscovery it was given.
 */
package upnp;

class Starter implements Runnable {
    final UpnpDiscovery outer;

    Starter(UpnpDiscovery upnpDiscoveryDevice) {
        this.outer = upnpDiscoveryDevice;
    }

    @Override
    public void run() {
        this.outer.task.start();
    }

}
