/*
 * Describes an on/off setting by id, category, title resource and default state, with an enabledIf
 * condition built from ConstantCondition(14). All five fields take part in equals and hashCode,
 * and toString prints them under the ToggleSpec label.
 */
package app.settings;

import conditions.ConstantCondition;
import hashing.HashCombiner;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleSettingSpec implements SettingSpec {
    public final String settingId;
    public final SettingCategory category;
    public final int titleRes;
    public final boolean defaultValue;
    public final Function1 enabledIf;

    /**
     * Only category is null-checked. settingId must be non-null, because equals and hashCode
     * call methods on it.
     */
    public ToggleSettingSpec(
            String settingId, SettingCategory settingCategory, int titleRes, boolean defaultValue) {
        ConstantCondition enabledIf = new ConstantCondition(14);
        Intrinsics.checkNotNullParameter(settingCategory, "category");
        this.settingId = settingId;
        this.category = settingCategory;
        this.titleRes = titleRes;
        this.defaultValue = defaultValue;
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
        if (!(obj instanceof ToggleSettingSpec)) {
            return false;
        }
        ToggleSettingSpec toggleSettingSpec = (ToggleSettingSpec) obj;
        // category is compared with ==, so equality relies on each SettingCategory value being a
        // single shared instance.
        return this.settingId.equals(toggleSettingSpec.settingId)
                && this.category == toggleSettingSpec.category
                && this.titleRes == toggleSettingSpec.titleRes
                && this.defaultValue == toggleSettingSpec.defaultValue
                && this.enabledIf.equals(toggleSettingSpec.enabledIf);
    }

    public final String getId() {
        return this.settingId;
    }

    public final int hashCode() {
        // Same fold as TextSettingSpec, except that the boolean default enters through
        // HashCombiner.combineBoolean instead of a string hash, before the condition's hash is
        // added.
        return this.enabledIf.hashCode()
                + HashCombiner.combineBoolean(
                        HashCombiner.combineInt(
                                this.titleRes,
                                (this.category.hashCode() + (this.settingId.hashCode() * 31))
                                        * 31,
                                31),
                        31,
                        this.defaultValue);
    }

    public final String toString() {
        return "ToggleSpec(id="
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
