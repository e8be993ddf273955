// Stand-in for the measurement component that hands out its log.
package measurement;

public final class ScionLogBridge implements ScionComponent {
    private final MeasurementLog log;

    public ScionLogBridge(MeasurementLog log) {
        this.log = log;
    }

    @Override
    public MeasurementLog getLog() {
        return log;
    }
}
