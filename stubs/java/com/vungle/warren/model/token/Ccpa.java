// Stand-in for the Vungle SDK's Ccpa consent block: its status, as Gson writes it.
package com.vungle.warren.model.token;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ccpa {
    @Expose
    @SerializedName("status")
    private final String status;

    public Ccpa(String status) {
        this.status = status;
    }
}
