/*
 * Read accessors of a protobuf-lite message with five sub-message fields: network request metric,
 * gauge metric, transport info, application process state and trace metric. Each getter is paired
 * with a has-method that reports whether that field is set.
 */
package firebase.perf.model;

import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.TransportInfo;
import com.google.firebase.perf.v1.c_2;
import com.google.firebase.perf.v1.f_2;
import com.google.firebase.perf.v1.k_2;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PerfMetricOrBuilder extends MessageLiteOrBuilder {
    NetworkRequestMetric getNetworkRequestMetric();

    f_2 getGaugeMetric();

    boolean hasTransportInfo();

    TransportInfo getTransportInfo();

    k_2 getApplicationProcessState();

    boolean hasGaugeMetric();

    boolean hasNetworkRequestMetric();

    boolean hasApplicationProcessState();

    c_2 getTraceMetric();

    boolean hasTraceMetric();
}
