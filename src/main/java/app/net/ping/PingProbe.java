/*
 * Runs the system ping command at one host and returns the average round-trip time as whole
 * milliseconds, or -1 when the input is refused or no average is read.
 */
package app.net.ping;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * describe: 使用Ping的方式探测地址的平均延迟
 */
public class PingProbe {

    /**
     * @pram : ip 探测的ip地址  count ping的次数
     * @return : 平均毫秒
     */
    public static int pingAverage(String ip,int count) {
        Process process = null;
        BufferedReader reader = null;
        int average = -1;
        // Empty input or input starting with '-' returns -1 early, since ping would take it as an
        // option.
        if (ip != null && (ip.isEmpty() || ip.startsWith("-"))) {
            return average;
        }
        String[] command = {"ping", "-c", String.valueOf(count), ip};
        try {
            process = Runtime.getRuntime().exec(command);
            if (process == null) {
                return -1;
            }

            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = "";
            while ((line = reader.readLine()) != null) {
                // For "rtt min/avg/max/mdev = 10.123/23.456/30.789/5.000 ms", the first '/' at
                // index 20 or later is at 29 and the next '.' is at 32, so "23" is parsed; a later
                // matching line overwrites it.
                if (line.contains("avg")) {
                    // min/avg/max 行中取 avg 的整数部分
                    int i = line.indexOf("/", 20);
                    int j = line.indexOf(".", i);
                    average = Integer.parseInt(line.substring(i + 1, j));
                }
            }
            process.waitFor();

        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            if (process != null) {
                process.destroy();
            }
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return average;
    }

}
