/*
 * Shows CPU information in four parts: a two-column grid of build fields and the clock range, a
 * summary that groups cores by their maximum frequency, an initially empty two-column core grid,
 * and a line chart whose Y axis spans the minimum to maximum clock in MHz. The static helpers read
 * per-core cpufreq values from sysfs, which are in kHz, and onCreate converts them to MHz or GHz
 * for display. Live updates come from a CpuRefreshTask posted on the handler at the end of
 * onCreate, and onDestroy removes it from the queue.
 */
package jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.cpu;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;

import app.ui.BaseActivity;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;

import cpuinfo.AxisRange;
import cpuinfo.InfoAdapter;
import cpuinfo.InfoItem;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import tasks.CpuRefreshTask;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public class CPUInfoActivity extends BaseActivity {

    public LineChart cpuChart;
    public RecyclerView coresRecycler;
    public InfoAdapter coresAdapter;
    /**
     * Built with no looper argument, so it binds to the looper of the thread that constructs the
     * activity, the main thread, and posted tasks run on the UI thread.
     */
    public final Handler handler = new Handler();
    public CpuRefreshTask refreshTask;
    public int updateCount = 0;
    /**
     * Returns the highest cpuinfo_max_freq in kHz over all cores. A core whose file is missing is
     * skipped, and a read or parse failure is printed and skipped, so 0 means no core could be
     * read.
     */
    public static int getMaxCpuFreq() {
        int maxFreq = 0;
        for (int i = 0; i < Runtime.getRuntime().availableProcessors(); i++) {
            try {
                File file = new File("/sys/devices/system/cpu/cpu" + i + "/cpufreq/cpuinfo_max_freq");
                if (file.exists()) {
                    BufferedReader reader = new BufferedReader(new FileReader(file));
                    String value = reader.readLine();
                    maxFreq = Math.max(maxFreq, Integer.parseInt(value.trim()));
                    reader.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return maxFreq;
    }

    /**
     * Mirrors getMaxCpuFreq for cpuinfo_min_freq. It returns Integer.MAX_VALUE when no core could
     * be read, and onCreate tests for that value.
     */
    public static int getMinCpuFreq() {
        int minFreq = Integer.MAX_VALUE;

        for (int i = 0; i < Runtime.getRuntime().availableProcessors(); i++) {
            try {
                File file = new File("/sys/devices/system/cpu/cpu" + i + "/cpufreq/cpuinfo_min_freq");
                if (file.exists()) {
                    BufferedReader reader = new BufferedReader(new FileReader(file));
                    String value = reader.readLine();
                    minFreq = Math.min(minFreq, Integer.parseInt(value.trim()));
                    reader.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return minFreq;
    }



    /**
     * Reads one cpufreq file for a core and returns its value in MHz as a string, using integer
     * division of the kHz value; for example, 1804800 becomes "1804". Any failure, or neither path
     * existing, yields "0", which the summary loop treats as unknown.
     */
    public static String readCpuFreq(int coreNum, String file) {
        try {
            String path = "/sys/devices/system/cpu/cpu" + coreNum + "/cpufreq/" + file;

            File freqFile = new File(path);
            if (freqFile.exists()) {
                BufferedReader br = new BufferedReader(new FileReader(freqFile));
                String freq = br.readLine();
                br.close();
                return String.valueOf(Integer.parseInt(freq.trim()) / 1000);
            }

            // Fall back to the cpufreq policy directory
            String alternativePath = "/sys/devices/system/cpu/cpufreq/policy" + coreNum + "/" + file;
            File altFile = new File(alternativePath);
            if (altFile.exists()) {
                BufferedReader br = new BufferedReader(new FileReader(altFile));
                String freq = br.readLine();
                br.close();
                return String.valueOf(Integer.parseInt(freq.trim()) / 1000);
            }
        } catch (Exception ignored) {
        }
        return "0";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cpu_info);
        AdManager.loadMediumBanner(this);
        RecyclerView recyclerCpuStaticInfo = findViewById(R.id.recyclerCpuStaticInfo);
        recyclerCpuStaticInfo.setLayoutManager(new GridLayoutManager(this, 2));
        List<InfoItem> infoList = new ArrayList<>();
        infoList.add(new InfoItem(getString(R.string.cpu_manufacturer), Build.MANUFACTURER));
        infoList.add(new InfoItem(getString(R.string.soc_model), Build.HARDWARE));
        infoList.add(new InfoItem(getString(R.string.cpu_board), Build.BOARD));
        infoList.add(new InfoItem(getString(R.string.cpu_device_model), Build.MODEL));
        infoList.add(new InfoItem(getString(R.string.cpu_cores), String.valueOf(Runtime.getRuntime().availableProcessors())));
        String clockSpeedLabel = getString(R.string.clock_speed);
        int minFreq = CPUInfoActivity.getMinCpuFreq();
        int maxFreq = CPUInfoActivity.getMaxCpuFreq();
        String minMaxFreqStr;
        // Both sentinels must be ruled out. For example, a min of 300000 kHz and a max of 2841600
        // kHz format as "300 MHz - 2.84 GHz". String.format uses the default locale, so the
        // decimal separator can differ.
        if (minFreq != Integer.MAX_VALUE && maxFreq != 0) {
            minMaxFreqStr = String.format("%d MHz - %.2f GHz", minFreq / 1000, maxFreq / 1000000f);
        } else {
            minMaxFreqStr = "N/A";
        }

        infoList.add(new InfoItem(clockSpeedLabel, minMaxFreqStr));
        recyclerCpuStaticInfo.setAdapter(new InfoAdapter(infoList, 1));
        TextView txtCpuSummary = findViewById(R.id.txtCpuSummary);
        // Keys are MHz strings from readCpuFreq. LinkedHashMap keeps the order in which each
        // frequency was first seen, so groups appear in core order.
        Map<String, List<String>> freqToCores = new LinkedHashMap<>();
        int totalCores = Runtime.getRuntime().availableProcessors();

        for (int i = 0; i < totalCores; i++) {
            String freq = readCpuFreq(i, "cpuinfo_max_freq");
            // Cores whose frequency can't be read are left out, so the summary counts can add up
            // to fewer than the core count.
            if (!"0".equals(freq) && !freq.isEmpty()) {
                List<String> coreList = freqToCores.get(freq);
                if (coreList == null) {
                    coreList = new ArrayList<>();
                    freqToCores.put(freq, coreList);
                }
                coreList.add("CPU " + i);
            }
        }
        StringBuilder summary = new StringBuilder();
        for (Map.Entry<String, List<String>> entry : freqToCores.entrySet()) {
            int count = entry.getValue().size();
            // Keys are in MHz, so dividing by 1000 gives GHz. With cores 0–3 at "1804" and 4–7 at
            // "2419", the summary reads "4x Cores @ 1.80 GHz" and then "4x Cores @ 2.42 GHz".
            float freqGHz = Integer.parseInt(entry.getKey()) / 1000f;
            summary.append(count)
                    .append("x Core")
                    .append(count > 1 ? "s" : "")
                    .append(" @ ")
                    .append(String.format("%.2f GHz", freqGHz))
                    .append("\n");
        }

        // trim drops the final newline. An empty map, where no core was readable, shows N/A
        // instead.
        txtCpuSummary.setText(summary.length() > 0 ? summary.toString().trim() : "N/A");

        coresRecycler = findViewById(R.id.recyclerCpuCores);
        coresRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        // Starts with an empty list; no items are added to it in this file.
        coresAdapter = new InfoAdapter(new ArrayList<>(), 0);
        coresRecycler.setAdapter(coresAdapter);

        cpuChart = findViewById(R.id.cpuChart);
        cpuChart.setBackgroundColor(getColor(android.R.color.transparent));
        cpuChart.setNoDataText(getString(R.string.cpu_no_data));
        cpuChart.setNoDataTextColor(getColor(R.color.color_1E81CE));
        cpuChart.getDescription().setEnabled(false);
        cpuChart.getLegend().setEnabled(false);
        cpuChart.setTouchEnabled(false);
        cpuChart.setDragEnabled(false);
        cpuChart.setScaleEnabled(false);
        cpuChart.setScaleXEnabled(false);
        cpuChart.setScaleYEnabled(false);
        cpuChart.setPinchZoom(false);
        cpuChart.setDoubleTapToZoomEnabled(false);
        // Reread here rather than reusing minFreq and maxFreq from above, and checked against the
        // same sentinels.
        int minFreqRaw = CPUInfoActivity.getMinCpuFreq();
        int maxFreqRaw = CPUInfoActivity.getMaxCpuFreq();
        Log.d("test0102", "min: " + minFreqRaw + " max: " + maxFreqRaw);

        // Use a default range when the frequencies can't be read
        if (minFreqRaw == Integer.MAX_VALUE || maxFreqRaw == 0) {
            // 300000 kHz and 3000000 kHz give a 300 to 3000 MHz axis.
            minFreqRaw = 300000;
            maxFreqRaw = 3000000;
        }

        float minMhz = minFreqRaw / 1000f;
        float maxMhz = maxFreqRaw / 1000f;
        YAxis leftAxis = cpuChart.getAxisLeft();
        leftAxis.setAxisMinimum(minMhz);
        leftAxis.setAxisMaximum(maxMhz);
        leftAxis.setTextColor(getColor(R.color.color_1E81CE));
        leftAxis.setAxisLineColor(getColor(R.color.color_1E81CE));
        leftAxis.setDrawGridLines(false);
        // Forcing exactly two labels places them at the axis minimum and maximum.
        leftAxis.setLabelCount(2, true);
        leftAxis.setValueFormatter(new AxisRange(minMhz, maxMhz));
        YAxis rightAxis = cpuChart.getAxisRight();
        rightAxis.setEnabled(false);
        XAxis xAxis = cpuChart.getXAxis();
        xAxis.setDrawLabels(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        // An empty data object is set up front; no series is added in this method.
        LineData data = new LineData();
        cpuChart.setData(data);
        refreshTask = new CpuRefreshTask(this, 26);
        // post runs the task on a later pass of the main loop, after onCreate has returned.
        handler.post(refreshTask);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes any pending run of refreshTask from the queue so it doesn't run after the
        // activity is gone. A run already in progress is not interrupted.
        handler.removeCallbacks(refreshTask);
    }
}
