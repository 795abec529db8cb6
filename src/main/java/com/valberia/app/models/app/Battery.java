/*
 * Mutable snapshot of a battery's health, plug source, charge status and level, with one enum for
 * each of the three states.
 */
package com.valberia.app.models.app;

public class Battery {
    /**
     * Until a setter runs, the getters return these defaults rather than null.
     */
    Health health = Health.Unknown;
    Plugged plugged = Plugged.NotPlugged;
    Status status = Status.Unknown;
    /**
     * -1 means no level has been set; Device.toHashMap writes it out as the string "-1".
     */
    int level = -1;

    public Health getHealth() {
        return health;
    }

    public void setHealth(Health health) {
        this.health = health;
    }

    public Plugged getPlugged() {
        return plugged;
    }

    public void setPlugged(Plugged plugged) {
        this.plugged = plugged;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public enum Status {
        Discharging,
        Full,
        Charging,
        NotCharging,
        Unknown
    }

    public enum Health {
        Cold,
        Good,
        Dead,
        Overheat,
        OverVoltage,
        Unknown,
        Unspecified
    }

    public enum Plugged {
        AC,
        USB,
        Wireless,
        NotPlugged
    }
}
