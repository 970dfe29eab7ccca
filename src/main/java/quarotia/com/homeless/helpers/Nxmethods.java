/*
 * Static helpers with no shared state. The hashmapit family builds in steps: each method adds one
 * column to the rows made by the smaller one, giving one map per element of the first list. The
 * network methods block the calling thread. They report failure with an empty result or a printed
 * stack trace instead of throwing.
 */
package quarotia.com.homeless.helpers;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * List rows for the SimpleAdapters, HTTP calls and regular expressions.
 */
public class Nxmethods {

    /**
     * One map per value, each holding a single key; an empty list gives an empty result.
     */
    public static ArrayList<HashMap<String, String>> hashmapitx(ArrayList<String> values1, String key1) {
        ArrayList<HashMap<String, String>> rows = new ArrayList<>();
        for (int i = 0; i < values1.size(); i++) {
            HashMap<String, String> row = new HashMap<>();
            row.put(key1, values1.get(i));
            rows.add(row);
        }
        return rows;
    }

    public static ArrayList<HashMap<String, String>> hashmapit(ArrayList<String> values1, String key1,
                                                              ArrayList<String> values2, String key2) {
        // The row count follows values1. values2 must be at least as long or get throws, and its
        // extra elements are ignored. For example, [a, b] with [1, 2, 3] gives [{key1=a, key2=1},
        // {key1=b, key2=2}].
        ArrayList<HashMap<String, String>> rows = hashmapitx(values1, key1);
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).put(key2, values2.get(i));
        }
        return rows;
    }

    public static ArrayList<HashMap<String, String>> hashmapit2(ArrayList<String> values1, String key1,
                                                               ArrayList<String> values2, String key2,
                                                               ArrayList<String> values3, String key3) {
        // The same length rule as in hashmapit, applied to values3.
        ArrayList<HashMap<String, String>> rows = hashmapit(values1, key1, values2, key2);
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).put(key3, values3.get(i));
        }
        return rows;
    }

    /**
     * HTTP GET; the body, or "" when it can't be read.
     */
    public static String getSourceCodeOfWebsite(String url) {
        StringBuilder body = new StringBuilder();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                // Each line gets a newline added back, so a non-empty body always ends with \n and
                // the original line endings are lost.
                body.append(line).append("\n");
            }
            reader.close();
        } catch (Exception e) {
            // Any failure, including an HTTP error status that makes getInputStream throw, returns
            // "", the same as an empty body.
            return "";
        }
        return body.toString();
    }

    /**
     * The first group of every match.
     */
    public static ArrayList<String> regularExpression(String pattern, String text) {
        ArrayList<String> found = new ArrayList<>();
        // The pattern is compiled on every call. group(1) is read, so the pattern needs at least
        // one capturing group or group throws.
        Matcher matcher = Pattern.compile(pattern).matcher(text);
        while (matcher.find()) {
            found.add(matcher.group(1));
        }
        return found;
    }

    /**
     * The first match's first group, or "" when nothing matches.
     */
    public static String regularExpressionLite(String pattern, String text) {
        Matcher matcher = Pattern.compile(pattern).matcher(text);
        return matcher.find() ? matcher.group(1) : "";
    }

    /**
     * Form POST of four key/value pairs.
     */
    public static void Send_Post_Request(String url, String key1, String value1, String key2, String value2,
                                         String key3, String value3, String key4, String value4) {
        try {
            // Each key and value is URL-encoded as UTF-8, and the pairs are joined as
            // k1=v1&k2=v2&k3=v3&k4=v4 in argument order.
            String form = URLEncoder.encode(key1, "UTF-8") + "=" + URLEncoder.encode(value1, "UTF-8")
                    + "&" + URLEncoder.encode(key2, "UTF-8") + "=" + URLEncoder.encode(value2, "UTF-8")
                    + "&" + URLEncoder.encode(key3, "UTF-8") + "=" + URLEncoder.encode(value3, "UTF-8")
                    + "&" + URLEncoder.encode(key4, "UTF-8") + "=" + URLEncoder.encode(value4, "UTF-8");
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = connection.getOutputStream();
            out.write(form.getBytes("UTF-8"));
            out.close();
            // Reading the response code makes the request complete; its value is discarded.
            connection.getResponseCode();
            connection.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
