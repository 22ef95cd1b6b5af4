/*
 * Describes a free-text setting by id, category and title resource. The default is fixed by the
 * constructor, and the enabledIf condition is built from ConstantCondition(13). equals and
 * hashCode cover all five fields, so two specs with the same id but a different title or category
 * are distinct.
 */
package app.settings;

import conditions.ConstantCondition;
import hashing.HashCombiner;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TextSettingSpec implements SettingSpec {
    public final String settingId;
    public final SettingCategory category;
    public final int titleRes;
    public final String defaultValue;
    public final Function1 enabledIf;

    /**
     * Only category is null-checked. settingId is stored as given but is dereferenced by equals
     * and hashCode, so it must be non-null.
     */
    public TextSettingSpec(String settingId, SettingCategory settingCategory, int titleRes) {
        ConstantCondition enabledIf = new ConstantCondition(13);
        Intrinsics.checkNotNullParameter(settingCategory, "category");
        this.settingId = settingId;
        this.category = settingCategory;
        this.titleRes = titleRes;
        // The default is not a parameter, so every text spec gets this same value.
        this.defaultValue = "";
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
        if (!(obj instanceof TextSettingSpec)) {
            return false;
        }
        TextSettingSpec textSettingSpec = (TextSettingSpec) obj;
        return this.settingId.equals(textSettingSpec.settingId)
                && this.category == textSettingSpec.category
                && this.titleRes == textSettingSpec.titleRes
                && this.defaultValue.equals(textSettingSpec.defaultValue)
                && this.enabledIf.equals(textSettingSpec.enabledIf);
    }

    public final String getId() {
        return this.settingId;
    }

    public final int hashCode() {
        // Fold order: settingId hash * 31, plus category, times 31, then titleRes through
        // HashCombiner.combineInt, plus the default's hash, times 31, plus the condition's hash.
        // Reordering these steps changes every hash.
        return this.enabledIf.hashCode()
                + ((this.defaultValue.hashCode()
                                        + HashCombiner.combineInt(
                                                this.titleRes,
                                                (this.category.hashCode()
                                                                + (this.settingId.hashCode() * 31))
                                                        * 31,
                                                31))
                                * 31);
    }

    public final String toString() {
        return "TextSpec(id="
                + this.settingId
                + ", category="
                + this.category
                + ", titleRes="
                + this.titleRes
                + ", default="
                + this.defaultValue
                + ", enabledIf="
                + this.enabledIf
                + ")";
    }
}
