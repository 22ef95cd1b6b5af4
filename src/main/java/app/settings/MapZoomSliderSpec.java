/*
 * Describes the map zoom slider: id mapZoom, a range of 4 to 20 in steps of 1, a default of 15, a
 * fixed title resource and an enabledIf condition. Only the category is chosen by the caller. The
 * range, step, default and title exist only as literals repeated in equals, hashCode and toString,
 * so changing one of them means editing all three consistently.
 */
package app.settings;

import conditions.ConstantCondition;
import hashing.HashCombiner;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MapZoomSliderSpec implements SettingSpec {
    public final SettingCategory category;
    public final Function1 enabledIf;

    public MapZoomSliderSpec(SettingCategory category) {
        // Every instance builds its condition from the same argument, 12, before the category is
        // checked.
        ConstantCondition enabledIf = new ConstantCondition(12);
        Intrinsics.checkNotNullParameter(category, "category");
        this.category = category;
        this.enabledIf = enabledIf;
    }

    @Override
    public final SettingCategory getCategory() {
        return this.category;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapZoomSliderSpec)) {
            return false;
        }
        MapZoomSliderSpec mapZoomSliderSpec = (MapZoomSliderSpec) obj;
        // Only category and enabledIf can differ. The float comparisons are between identical
        // literals and always succeed, and category is compared by reference.
        return this.category == mapZoomSliderSpec.category
                && Float.compare(4.0f, 4.0f) == 0
                && Float.compare(20.0f, 20.0f) == 0
                && Float.compare(1.0f, 1.0f) == 0
                && Float.compare(15.0f, 15.0f) == 0
                && this.enabledIf.equals(mapZoomSliderSpec.enabledIf);
    }

    public final String getId() {
        return "mapZoom";
    }

    public final int hashCode() {
        // Folds category, the literal that toString reports as titleRes, then min, max, step and
        // default, and adds the condition's hash last. The 174307985 seed is a fixed constant, and
        // reordering any step changes every hash.
        return this.enabledIf.hashCode()
                + HashCombiner.combineFloat(
                        15.0f,
                        HashCombiner.combineFloat(
                                1.0f,
                                HashCombiner.combineFloat(
                                        20.0f,
                                        HashCombiner.combineFloat(
                                                4.0f,
                                                HashCombiner.combineInt(
                                                        2131689636,
                                                        (this.category.hashCode() + 174307985) * 31,
                                                        31),
                                                31),
                                        31),
                                31),
                        31);
    }

    public final String toString() {
        return "SliderSpec(id=mapZoom, category="
                + this.category
                + ", titleRes=2131689636, min=4.0, max=20.0, step=1.0, default=15.0, enabledIf="
                + this.enabledIf
                + ")";
    }
}
