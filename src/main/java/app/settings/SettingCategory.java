/*
 * The groups that settings are listed under.
 */
package app.settings;

public enum SettingCategory {
    DISPLAY, MAP, BEHAVIOUR
}
