package com.evrodex.chat;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

public final class BusProvider {

    private static Bus bus;

    /**
     * Creates the bus on first call; later calls return that same instance.
     */
    public static Bus getBus() {
        if (bus == null)
            bus = new Bus(ThreadEnforcer.MAIN);
        return bus;
    }

    private BusProvider() {
    }
}
