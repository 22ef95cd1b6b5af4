/*
 * Immutable snapshot of every user setting: appearance flags and theme, which map and status
 * panels are shown, unit and position choices, map zoom and provider, a style URL, two service
 * keys and a few behaviour flags. Every field is final, so any change needs a new snapshot. equals
 * compares all nineteen fields, hashCode folds the same fields in declaration order, and toString
 * lists them. SettingsViewModel builds its starting instance from fixed defaults.
 */
package app.settings;

import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class RecorderState {
    public final boolean dynamicColors;
    /**
     * Stored as a plain int; this class gives it no meaning and no range.
     */
    public final int themeMode;
    public final boolean compactUi;
    public final boolean showMap;
    public final boolean showCoordinates;
    public final boolean showAddress;
    public final boolean showSpeed;
    public final boolean showGpsStatus;
    /**
     * This index, like addressPositionIndex and mapProviderIndex, is kept exactly as given, with
     * no bounds check.
     */
    public final int unitsIndex;
    /**
     * The view model's default here is 15.0, which matches the default that MapZoomSliderSpec
     * reports.
     */
    public final float mapZoom;
    public final boolean showTopBar;
    public final int addressPositionIndex;
    public final int mapProviderIndex;
    public final String styleUrl;
    public final String maptilerApiKey;
    public final String geoapifyApiKey;
    public final boolean hideModeButton;
    public final boolean debugLocation;
    public final boolean demoNoticeShown;

    /**
     * Values are stored exactly as passed. Nothing is validated or normalized, and no argument is
     * checked for null here.
     */
    public RecorderState(
            boolean dynamicColors,
            int themeMode,
            boolean compactUi,
            boolean showMap,
            boolean showCoordinates,
            boolean showAddress,
            boolean showSpeed,
            boolean showGpsStatus,
            int unitsIndex,
            float mapZoom,
            boolean showTopBar,
            int addressPositionIndex,
            int mapProviderIndex,
            String styleUrl,
            String maptilerApiKey,
            String geoapifyApiKey,
            boolean hideModeButton,
            boolean debugLocation,
            boolean demoNoticeShown) {
        this.dynamicColors = dynamicColors;
        this.themeMode = themeMode;
        this.compactUi = compactUi;
        this.showMap = showMap;
        this.showCoordinates = showCoordinates;
        this.showAddress = showAddress;
        this.showSpeed = showSpeed;
        this.showGpsStatus = showGpsStatus;
        this.unitsIndex = unitsIndex;
        this.mapZoom = mapZoom;
        this.showTopBar = showTopBar;
        this.addressPositionIndex = addressPositionIndex;
        this.mapProviderIndex = mapProviderIndex;
        this.styleUrl = styleUrl;
        this.maptilerApiKey = maptilerApiKey;
        this.geoapifyApiKey = geoapifyApiKey;
        this.hideModeButton = hideModeButton;
        this.debugLocation = debugLocation;
        this.demoNoticeShown = demoNoticeShown;
    }

    /**
     * Fields are compared in declaration order, and the first difference returns false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RecorderState)) return false;
        RecorderState that = (RecorderState) other;
        if (this.dynamicColors != that.dynamicColors) return false;
        if (this.themeMode != that.themeMode) return false;
        if (this.compactUi != that.compactUi) return false;
        if (this.showMap != that.showMap) return false;
        if (this.showCoordinates != that.showCoordinates) return false;
        if (this.showAddress != that.showAddress) return false;
        if (this.showSpeed != that.showSpeed) return false;
        if (this.showGpsStatus != that.showGpsStatus) return false;
        if (this.unitsIndex != that.unitsIndex) return false;
        // Float.compare treats two NaN zooms as equal and treats 0.0 and -0.0 as different, unlike
        // the == operator.
        if (Float.compare(this.mapZoom, that.mapZoom) != 0) return false;
        if (this.showTopBar != that.showTopBar) return false;
        if (this.addressPositionIndex != that.addressPositionIndex) return false;
        if (this.mapProviderIndex != that.mapProviderIndex) return false;
        if (!Intrinsics.areEqual(this.styleUrl, that.styleUrl)) return false;
        if (!Intrinsics.areEqual(this.maptilerApiKey, that.maptilerApiKey)) return false;
        if (!Intrinsics.areEqual(this.geoapifyApiKey, that.geoapifyApiKey)) return false;
        if (this.hideModeButton != that.hideModeButton) return false;
        if (this.debugLocation != that.debugLocation) return false;
        return this.demoNoticeShown == that.demoNoticeShown;
    }

    /**
     * Every field folded in here must also be compared in equals. The order of the steps below
     * determines the resulting number, so reordering changes every hash.
     */
    @Override
    public final int hashCode() {
        // Seeded from dynamicColors: Boolean.hashCode gives 1231 for true, so the default of true
        // yields 1231 * 31 = 38161.
        int hash = Boolean.hashCode(dynamicColors) * 31;
        hash = HashCombiner.combineInt(themeMode, hash, 31);
        hash = HashCombiner.combineBoolean(hash, 31, compactUi);
        hash = HashCombiner.combineBoolean(hash, 31, showMap);
        hash = HashCombiner.combineBoolean(hash, 31, showCoordinates);
        hash = HashCombiner.combineBoolean(hash, 31, showAddress);
        hash = HashCombiner.combineBoolean(hash, 31, showSpeed);
        hash = HashCombiner.combineBoolean(hash, 31, showGpsStatus);
        hash = HashCombiner.combineInt(unitsIndex, hash, 31);
        hash = HashCombiner.combineFloat(mapZoom, hash, 31);
        hash = HashCombiner.combineBoolean(hash, 31, showTopBar);
        hash = HashCombiner.combineInt(addressPositionIndex, hash, 31);
        hash = HashCombiner.combineInt(mapProviderIndex, hash, 31);
        // The three strings are hashed by calling hashCode on them directly, so they must be
        // non-null whenever hashCode runs.
        hash = (styleUrl.hashCode() + hash) * 31;
        hash = (maptilerApiKey.hashCode() + hash) * 31;
        hash = (geoapifyApiKey.hashCode() + hash) * 31;
        hash = HashCombiner.combineBoolean(hash, 31, hideModeButton);
        hash = HashCombiner.combineBoolean(hash, 31, debugLocation);
        // The last field is added without a further multiplication, which ends the chain.
        hash = hash + Boolean.hashCode(demoNoticeShown);
        return hash;
    }

    @Override
    public final String toString() {
        // Labelled SettingsState, the output lists every field as name=value in declaration order.
        return "SettingsState(" +
                "dynamicColors=" + dynamicColors + ", " +
                "themeMode=" + themeMode + ", " +
                "compactUi=" + compactUi + ", " +
                "showMap=" + showMap + ", " +
                "showCoordinates=" + showCoordinates + ", " +
                "showAddress=" + showAddress + ", " +
                "showSpeed=" + showSpeed + ", " +
                "showGpsStatus=" + showGpsStatus + ", " +
                "unitsIndex=" + unitsIndex + ", " +
                "mapZoom=" + mapZoom + ", " +
                "showTopBar=" + showTopBar + ", " +
                "addressPositionIndex=" + addressPositionIndex + ", " +
                "mapProviderIndex=" + mapProviderIndex + ", " +
                "styleUrl=" + styleUrl + ", " +
                "maptilerApiKey=" + maptilerApiKey + ", " +
                "geoapifyApiKey=" + geoapifyApiKey + ", " +
                "hideModeButton=" + hideModeButton + ", " +
                "debugLocation=" + debugLocation + ", " +
                "demoNoticeShown=" + demoNoticeShown +
                ")";
    }
}
