/*
 * Keeps a plugin's ids, target selector, token, outer layout schema and slots as one value, with
 * equality, hashing and text form written by hand over the same seven properties so they stay
 * consistent.
 */
package com.raltetia.core.model.plugin

import com.raltetia.core.model.layout.RootModel

public class PluginModel(
    public val id: String,
    public val name: String,
    public val targetElementSelector: String,
    public val instanceGuid: String,
    public val token: String,
    public val outerLayoutSchema: RootModel,
    public val slots: List<*>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PluginModel) return false

        if (this.id != other.id) return false
        if (this.name != other.name) return false
        if (this.targetElementSelector != other.targetElementSelector) return false
        if (this.instanceGuid != other.instanceGuid) return false
        if (this.token != other.token) return false
        if (!this.outerLayoutSchema.equals(other.outerLayoutSchema)) return false
        // List equality matches slots element by element in order, so the same slots in another
        // order make the models unequal.
        if (!this.slots.equals(other.slots)) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each property in declaration order as 31 * result + hash, the same set equals
        // compares, so equal models give equal hashes.
        var result = this.id.hashCode()
        result = 31 * result + this.name.hashCode()
        result = 31 * result + this.targetElementSelector.hashCode()
        result = 31 * result + this.instanceGuid.hashCode()
        result = 31 * result + this.token.hashCode()
        result = 31 * result + this.outerLayoutSchema.hashCode()
        result = 31 * result + this.slots.hashCode()
        return result
    }

    override fun toString(): String {
        return "PluginModel(id=$id, name=$name, targetElementSelector=$targetElementSelector, instanceGuid=$instanceGuid, token=$token, outerLayoutSchema=$outerLayoutSchema, slots=$slots)"
    }

}
