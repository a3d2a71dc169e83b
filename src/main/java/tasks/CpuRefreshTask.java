package tasks;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import cpuinfo.InfoItem;

import java.util.ArrayList;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.cpu.CPUInfoActivity;

/**
 * Posted task of CPUInfoActivity (kind 26): reads every core's current frequency, shows it in the
 * cores grid, adds the cores' mean to the chart, and posts itself again a second later. A core
 * whose file can't be read shows readCpuFreq's "0".
 */
public final class CpuRefreshTask implements Runnable {
    public final CPUInfoActivity activity;
    public final int kind;

    public CpuRefreshTask(CPUInfoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        int cores = Runtime.getRuntime().availableProcessors();
        ArrayList<InfoItem> items = new ArrayList<>();
        float total = 0;
        for (int i = 0; i < cores; i++) {
            String freq = CPUInfoActivity.readCpuFreq(i, "scaling_cur_freq");
            items.add(new InfoItem("CPU " + i, freq + " MHz"));
            total += Integer.parseInt(freq);
        }
        activity.coresAdapter.items.clear();
        activity.coresAdapter.items.addAll(items);
        activity.coresAdapter.notifyDataSetChanged();
        LineData data = activity.cpuChart.getData();
        if (data.getDataSetCount() == 0) {
            data.addDataSet(new LineDataSet(new ArrayList<>(), "CPU"));
        }
        data.addEntry(new Entry(activity.updateCount++, total / cores), 0);
        activity.cpuChart.notifyDataSetChanged();
        activity.handler.postDelayed(activity.refreshTask, 1000);
    }
}
