// Stand-in for the Vungle SDK's Placement model (an ad service, not rebuilt): d() is its id.
package com.vungle.warren.model;

public class Placement {
    private final String id;

    public Placement(String id) {
        this.id = id;
    }

    public String d() {
        return id;
    }
}
