// Stand-in for the Vungle SDK's Gdpr consent block: its status, as Gson writes it.
package com.vungle.warren.model.token;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Gdpr {
    @Expose
    @SerializedName("status")
    private final String status;

    public Gdpr(String status) {
        this.status = status;
    }
}
