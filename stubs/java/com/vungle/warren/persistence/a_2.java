// Stand-in for the Vungle SDK's repository (obfuscated a_2): j0 saves a report; the stand-in
// keeps none, as there is no ad server to send it to.
package com.vungle.warren.persistence;

import com.vungle.warren.model.Report;

public class a_2 {
    public void j0(Report report, c0_2 callback) {
    }

    /** Told when a save fails; the stand-in never fails. */
    public interface c0_2 {
    }
}
