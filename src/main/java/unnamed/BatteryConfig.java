/*
 * Contract for battery settings: a numeric limit and a charge-counter switch.
 */
package unnamed;

public interface BatteryConfig {

    int getLimit();

    boolean isChargeCounterEnabled();
}
