/*
 * Reads one system property by running the getprop shell command and returning the first line it
 * prints.
 */
package app.device;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class SystemProps {

    /**
     * 获取系统属性
     */
    public static String getProp(String key) {
        Process process = null;
        BufferedReader bufferedReader = null;

        try {
            process = Runtime.getRuntime().exec("getprop " + key);
            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()), 4096);
            // Only the first line is read; if the process prints nothing, readLine returns null
            // and so does this method.
            String line = bufferedReader.readLine();
            bufferedReader.close();
            return line;
        } catch (IOException e) {
            // An IOException from starting the process or reading its output returns null instead
            // of propagating.
            return null;
        } finally {
            try {
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
            } catch (IOException e) {
            }
        }
    }
}
