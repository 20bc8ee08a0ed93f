// Stand-in for the AHLocale add-on library: the device's default locale.
package de.amberhome.locale;

import java.util.Locale;

public class AHLocale {
    private Locale locale;

    public void Initialize() {
        locale = Locale.getDefault();
    }

    public String getISO3Language() {
        return locale.getISO3Language();
    }
}
