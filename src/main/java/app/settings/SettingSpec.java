/*
 * A setting that the settings screen lists: its stored id and the category it belongs to.
 */
package app.settings;

public interface SettingSpec {
    SettingCategory getCategory();

    String getId();
}
