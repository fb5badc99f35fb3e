/*
 * Holds one host's resolved IPv4 and IPv6 address lists, a TTL and the local time of resolution,
 * and converts this to and from a JSON string so it can be kept as text. objectToJson writes the
 * host, both lists as arrays of {"ip","w"} objects, the ttl and a time. jsonToObject reads the
 * same keys back, restoring that time as timeStamp. overTime then compares timeStamp plus part of
 * the TTL with the clock to decide whether the entry has run out.
 */
package com.sq.tools.network.httpdns.data;

import android.text.TextUtils;

import com.sq.tools.network.httpdns.log.HttpDnsLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class DnsData
{
    /**
     * Milliseconds since the epoch, compared with System.currentTimeMillis in overTime; 0 in an
     * entry built by empty.
     */
    private long timeStamp;// 域名解析的本地时间
    private String host;
    private ArrayList<IPData> ips;
    private ArrayList<IPData> ipsV6;
    /**
     * Seconds, since overTime multiplies it by 1000 before adding it to the millisecond timeStamp.
     */
    private long ttl;

    public DnsData()
    {

    }

    public DnsData(String host, ArrayList<IPData> ips, ArrayList<IPData> ipsV6, long ttl, long timeStamp)
    {
        this.host = host;
        this.ips = ips;
        this.ipsV6 = ipsV6;
        this.ttl = ttl;
        this.timeStamp = timeStamp;
    }

    public long getTimeStamp()
    {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp)
    {
        this.timeStamp = timeStamp;
    }

    public String getHost()
    {
        return host;
    }

    public void setHost(String host)
    {
        this.host = host;
    }

    public ArrayList<IPData> getIps()
    {
        return ips;
    }

    public void setIps(ArrayList<IPData> ips)
    {
        this.ips = ips;
    }

    public ArrayList<IPData> getIpsV6()
    {
        return ipsV6;
    }

    public void setIpsV6(ArrayList<IPData> ipsV6)
    {
        this.ipsV6 = ipsV6;
    }

    public long getTtl()
    {
        return ttl;
    }

    public void setTtl(long ttl)
    {
        this.ttl = ttl;
    }

    /**
     * Both lists are empty and ttl and timeStamp are 0, so overTime reports such an entry as
     * expired.
     */
    public static DnsData empty(String host)
    {
        return new DnsData(host, new ArrayList<IPData>(), new ArrayList<IPData>(), 0, 0);
    }

    public boolean overTime()
    {
        long now = System.currentTimeMillis();
        // Only three quarters of the TTL counts, and the multiplication runs before the division;
        // e.g. timeStamp 1000000 with ttl 60 gives 60000 * 3 / 4 = 45000 and expire 1045000.
        long expire = timeStamp + ttl * 1000 * 3 / 4;
        HttpDnsLog.d(host + "有效期: " + stampToDate(expire) + ", 当前时间: " + stampToDate(now));
        return now > expire;
    }

    @Override
    public String toString()
    {
        return "DnsData{" +
                "host='" + host + '\'' +
                ", ips=" + ips +
                ", ipsV6=" + ipsV6 +
                ", ttl=" + ttl +
                ", timeStamp=" + timeStamp + ", timeStamp=" + stampToDate(timeStamp) +
                '}';
    }

    /**
     * A new formatter is built on each call, so no formatter instance is shared between threads;
     * the device's default time zone applies.
     */
    public static String stampToDate(long timeMillis)
    {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(timeMillis));
    }

    /**
     * A null or empty string yields empty(host); otherwise the host comes from the JSON, not the
     * argument. Missing keys leave empty lists and 0 through the opt getters.
     */
    public static DnsData jsonToObject(String host, String json)
    {
        if (TextUtils.isEmpty(json))
        {
            return empty(host);
        }

        DnsData dnsData = new DnsData();
        try
        {
            JSONObject jsonObject = new JSONObject(json);
            String website = jsonObject.optString("host");
            dnsData.setHost(website);
            JSONArray ips = jsonObject.optJSONArray("ips");
            ArrayList<IPData> ipDataList = new ArrayList<>();
            if (null != ips && ips.length() > 0)
            {
                for (int i = 0; i < ips.length(); i++)
                {
                    // getJSONObject throws when an entry is not an object, which ends parsing; the
                    // catch below then returns the object with only the fields set so far.
                    JSONObject joIp = ips.getJSONObject(i);
                    String ip = joIp.optString("ip");
                    int weight = joIp.optInt("w");
                    IPData ipData = new IPData();
                    ipData.setIp(ip);
                    ipData.setWeight(weight);
                    ipDataList.add(ipData);
                }
            }
            dnsData.setIps(ipDataList);
            JSONArray ipsV6 = jsonObject.optJSONArray("ipsV6");
            ArrayList<IPData> ipDataV6List = new ArrayList<>();
            if (null != ipsV6 && ipsV6.length() > 0)
            {
                for (int i = 0; i < ipsV6.length(); i++)
                {
                    // optJSONObject returns null for a non-object entry, so the next line throws
                    // and parsing ends the same way as above.
                    JSONObject joIp = ipsV6.optJSONObject(i);
                    String ip = joIp.optString("ip");
                    int weight = joIp.optInt("w");
                    IPData ipData = new IPData();
                    ipData.setIp(ip);
                    ipData.setWeight(weight);
                    ipDataV6List.add(ipData);
                }
            }
            dnsData.setIpsV6(ipDataV6List);
            long ttl = jsonObject.optLong("ttl");
            dnsData.setTtl(ttl);
            long time = jsonObject.optLong("time");
            dnsData.setTimeStamp(time);
        } catch (Exception e)
        {
            // Errors are only printed; the caller gets a default or partly filled DnsData rather
            // than an exception.
            e.printStackTrace();
        }
        return dnsData;
    }

    /**
     * Null or empty lists are written as empty arrays, so jsonToObject always finds both keys in
     * this output.
     */
    public static String objectToJson(DnsData dnsData)
    {
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("host", dnsData.getHost());
            JSONArray ipsArray = new JSONArray();
            ArrayList<IPData> ips = dnsData.getIps();
            if (null != ips && ips.size() > 0)
            {
                for (int i = 0; i < ips.size(); i++)
                {
                    IPData ipData = ips.get(i);
                    JSONObject joIp = new JSONObject();
                    joIp.put("ip", ipData.getIp());
                    joIp.put("w", ipData.getWeight());
                    ipsArray.put(joIp);
                }
            }
            jsonObject.put("ips", ipsArray);
            JSONArray ipsV6Array = new JSONArray();
            ArrayList<IPData> ipsV6 = dnsData.getIpsV6();
            if (null != ipsV6 && ipsV6.size() > 0)
            {
                for (int i = 0; i < ipsV6.size(); i++)
                {
                    IPData ipData = ipsV6.get(i);
                    JSONObject joIp = new JSONObject();
                    joIp.put("ip", ipData.getIp());
                    joIp.put("w", ipData.getWeight());
                    ipsV6Array.put(joIp);
                }
            }
            jsonObject.put("ipsV6", ipsV6Array);
            jsonObject.put("ttl", dnsData.getTtl());
            // The current time is stored, not dnsData's timeStamp, so after a round trip the
            // overTime window counts from when the data was written.
            jsonObject.put("time", System.currentTimeMillis());
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        return jsonObject.toString();
    }
}
