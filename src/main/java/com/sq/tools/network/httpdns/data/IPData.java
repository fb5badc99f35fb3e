/*
 * Holds an address string and its weight; lookup sorts these by weight, highest first.
 */
package com.sq.tools.network.httpdns.data;

/**
 * One resolved address; a higher weight is tried first.
 */
public class IPData {

    private String ip;
    private int weight;

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    @Override
    public String toString() {
        return ip + "(w=" + weight + ")";
    }
}
