package cpuinfo;

/** One label/value cell of the CPU screen's grids. */
public final class InfoItem {
    public final String label;
    public final String value;

    public InfoItem(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
