/*
 * Captures a narrative-person key, and each call returns GenPagesGameSettings' String for that
 * key.
 */
package uni.UNIBA8A23F

typealias NarrativePersonFn = () -> String

class NarrativePerson(val narrativePersonKey: String): NarrativePersonFn {
	override fun invoke(): String {
		return GenPagesGameSettings.`setup$lambda$14$gen_getNarrativePerson_fn`(narrativePersonKey);
	}
}
