// Stand-in for the Firebase Performance proto type com.google.firebase.perf.v1.c_2 (not served;
// the project's firebase/perf/model interfaces name it but read no member of it).
package com.google.firebase.perf.v1;

public class c_2 {
}
