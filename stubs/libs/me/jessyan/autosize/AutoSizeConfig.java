/*
 * Stand-in for AndroidAutoSize's configuration, which no registry here serves: the app only turns
 * on the adaptation of fragments. Screens keep the platform's own density, so the flag is kept
 * for whoever asks and changes nothing else.
 */
package me.jessyan.autosize;

public class AutoSizeConfig {

    private static final AutoSizeConfig instance = new AutoSizeConfig();

    private boolean customFragment;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return instance;
    }

    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        this.customFragment = customFragment;
        return this;
    }

    public boolean isCustomFragment() {
        return customFragment;
    }
}
