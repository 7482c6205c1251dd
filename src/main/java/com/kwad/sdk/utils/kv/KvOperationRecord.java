/*
 * Holds three public int counters, for put calls and for failed and successful get calls, which
 * toString prints.
 */
package com.kwad.sdk.utils.kv;

import com.ksad.json.annotation.KsJson;

@KsJson
public class KvOperationRecord extends com.kwad.sdk.commercial.c.a_2 {
    /**
     * Each counter starts at -1, not 0, so a 0 in the toString output, as in
     * "KvOperationRecord{putCount=0, getFailedCount=-1, getSuccessCount=-1}", is a value that was
     * set.
     */
    public int putCount = -1;
    public int getFailedCount = -1;
    public int getSuccessCount = -1;

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("KvOperationRecord{putCount=");
        sb.append(this.putCount);
        sb.append(", getFailedCount=");
        sb.append(this.getFailedCount);
        sb.append(", getSuccessCount=");
        sb.append(this.getSuccessCount);
        sb.append('}');
        return sb.toString();
    }
}
