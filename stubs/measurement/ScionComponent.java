// Stand-in for a measurement component that has a log.
package measurement;

public interface ScionComponent {
    MeasurementLog getLog();
}
