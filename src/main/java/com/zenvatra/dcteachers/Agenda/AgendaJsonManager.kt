/*
 * Saves a daily agenda form submitted for one or more children and reads back what was saved.
 * handleReceivedData stores the whole JSON for each child through DailyFormManager. It then walks
 * the "populateData" array: "meals" table sections become daily meal answers keyed by rowid and
 * colid, and "customMeals" sections are parsed again with Klaxon, with each row matched to an
 * entry by localKey. handleDataPopulation returns the saved "populateData" array as a string so
 * the form can be shown again, and deleteChildDailyAttribute removes the saved record for each
 * child. All reads and writes go through DailyFormManager, MealsManager and ChildManager, so the
 * class itself holds no state.
 */
package com.zenvatra.dcteachers.Agenda

import com.beust.klaxon.JsonObject
import com.beust.klaxon.Parser
import com.zenvatra.dcteachers.database.model.MealEntity
import com.zenvatra.dcteachers.manager.ChildManager
import com.zenvatra.dcteachers.manager.DailyFormManager
import com.zenvatra.dcteachers.manager.MealsManager
import com.zenvatra.dcteachers.utils.fastLog
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

/**
 * Has no fields; every method works only from its arguments and the manager objects, so one
 * instance can be reused freely.
 */
class AgendaJsonManager {

    /**
     * Makes one delete call per child id, passing the same date and value each time; an empty list
     * makes no call, and duplicate ids repeat the delete.
     */
    fun deleteChildDailyAttribute(selectedChildrenIds: List<Int>, date: Date, value: String){
         for (childId in selectedChildrenIds){
             DailyFormManager.deleteChildDailyAttributeForm(childId,date, value)
         }
    }


    /**
     * Returns the "populateData" array of the saved form as a JSON string, or "" when nothing is
     * saved or the saved value cannot be parsed; a null formId is looked up as 0. Example: a saved
     * value {"populateData":[{"meta":"meals"}]} gives the string [{"meta":"meals"}].
     */
    fun handleDataPopulation(selectedChildId: Int,date: Date, formId: Int?): String {
        var jObject = ""
        var childDailyAttribute =  DailyFormManager.getChildDailyFormAttribute(selectedChildId, date, formId ?: 0)
        if (childDailyAttribute != null) {
            try {
                // Throws a JSONException when the value is not a JSON object or has no
                // "populateData" array; the catch below leaves jObject as "".
                val secondJson = JSONObject(childDailyAttribute.value).getJSONArray("populateData")
                jObject = secondJson.toString()
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
      return jObject
    }








    /**
     * The whole body runs inside one try, so an exception part way through is only logged. Writes
     * already made stay in place, and any remaining sections and children are skipped. The
     * single-child and multi-child branches run the same steps for each child.
     */
    fun handleReceivedData(entireData: JSONObject, selectedChildrenIds: List<Int>, date: Date) {
        try {
            // Fetched once and shared by every child below; when it is null no form record is
            // saved, but meal answers are still processed.
            val dailyForm = DailyFormManager.getDailyForm()
            // An empty selection returns before any lookup or write.
            if(selectedChildrenIds.isEmpty()){
                  return
            }
            else if(selectedChildrenIds.count() == 1){
                val selectedChildId = selectedChildrenIds[0]
                val currentChild = ChildManager.getSingleChild(selectedChildId)

                // The form record is saved only when both the child and the daily form exist; the
                // meal loops below run in either case.
                if (currentChild != null && dailyForm != null){
                    // Stores the full submission as a string, which handleDataPopulation later
                    // parses back to get "populateData".
                    DailyFormManager.addChildDailyAttributeForm(
                        dailyForm,
                        dailyForm.dailyFormId,
                        currentChild,
                        selectedChildId,
                        date,
                        entireData.toString()

                    )
                }

                // entireData is a non-null parameter, so this block always runs.
                entireData?.let {
                    // getJSONArray throws when "populateData" is missing, which jumps to the outer
                    // catch after the form record has already been saved.
                    val secondArray: JSONArray = entireData.getJSONArray("populateData")
                    val arrcount = secondArray.length()
                    if (arrcount > 0) {
                        for (j in 0 until arrcount) {
                            val currentObj: JSONObject = secondArray.getJSONObject(j)
                            // getString throws when a key is missing, ending all further
                            // processing. Because && short-circuits, "type" and "content" are read
                            // only after "meta" has matched.
                            if (currentObj?.getString("meta") == "meals" &&
                            currentObj?.getString("type") == "table" &&
                            currentObj.getString("content") == "radio"
                            ) {
                                // Each entry pairs a daily meal id (rowid) with the chosen column
                                // (colid). Example: {"rowid":12,"colid":3} looks up daily meal 12
                                // for the date and stores the answer "3".
                                val entries = currentObj.getJSONArray("entries")
                                val count: Int = entries.length()
                                if (count > 0) {
                                    for (i in 0 until count) {
                                        // The cast throws a ClassCastException when an entry is
                                        // not a JSON object.
                                        val object1 = entries?.get(i) as JSONObject
                                        val row = object1?.getInt("rowid")
                                        val col = object1?.getInt("colid")

                                        val dailyMeal =
                                            MealsManager.getDailyMealWithMealIdNow(row ?: 0, date)
                                        // Entries with no daily meal for that id and date are
                                        // skipped without a log.
                                        if (dailyMeal != null && currentChild != null) {
                                            DailyFormManager.addChildDailyMeal(
                                                dailyMeal,
                                                dailyMeal.dailyMealId,
                                                currentChild,
                                                selectedChildId,
                                                "${col}"
                                            )

                                        }

                                    }

                                }
                            }
                            else if (currentObj?.getString("meta") == "customMeals" &&
                                currentObj?.getString("type") == "table" &&
                                currentObj.getString("content") == "radio") {

                                // The section is parsed a second time with Klaxon so that rows and
                                // entries can be read as typed lists. When either array is missing
                                // it comes back null, and the let blocks skip the section.
                                val parser: Parser = Parser.default()
                                val stringBuilder: StringBuilder = StringBuilder(currentObj.toString())
                                val json: JsonObject = parser.parse(stringBuilder) as JsonObject;
                                val rows = json.array<JsonObject>("rows")
                                val entries = json.array<JsonObject>("entries")
                                entries?.let {entriesArray ->
                                    rows?.let {rowsArray ->
                                        for (row in rowsArray){
                                            // A missing "id" becomes 0, which sends the row down
                                            // the custom-meal branch below.
                                            val mealId = row.int("id") ?: 0
                                            val rowName = row.string("value") ?: ""
                                            val localKey = row.string("localKey") ?: ""
                                            // first throws a NoSuchElementException when no entry
                                            // shares the row's localKey, which aborts all
                                            // remaining processing. Example: a row with localKey
                                            // "k1" matched to the entry
                                            // {"localKey":"k1","colid":2} stores the answer "2".
                                            val col = entriesArray.first {
                                                localKey == it.string("localKey")
                                            }
                                            // A missing colid is stored as the answer "0".
                                            val colId = col.int("colid") ?: 0

                                            // A positive id refers to an existing meal; the row is
                                            // skipped when MealsManager has no meal with that id.
                                            if (mealId > 0){
                                                val meal = MealsManager.getMealWithId(mealId)
                                                if (meal != null  && currentChild != null){
                                                    DailyFormManager.addChildDailyCustomMeal(
                                                        meal = meal,
                                                        mealId = mealId,
                                                        child = currentChild,
                                                        childId = selectedChildId,
                                                        answer = "$colId",
                                                        localKey = localKey,
                                                        date = date
                                                    )
                                                }
                                            }
                                            else {
                                               // The lookup is per child and localKey. A meal is
                                               // only inserted when none exists; otherwise the
                                               // answer is stored against the existing meal.
                                               val meal = MealsManager.getCustomMealWithLocalKey(selectedChildId,localKey)
                                                if (meal == null){
                                                    fastLog("customMeal not found --> insert it")
                                                    // The new entity's id and mealId are both set to the
                                                    // row's id, which is zero or negative here, and its
                                                    // name comes from the row's "value".
                                                    val tmpMeal = MealEntity()
                                                    tmpMeal.id = mealId
                                                    tmpMeal.mealId = mealId
                                                    tmpMeal.mealName = rowName
                                                    tmpMeal.localKey = localKey
                                                    if (currentChild != null){
                                                        DailyFormManager.addChildDailyCustomMeal(
                                                            meal = tmpMeal,
                                                            mealId = mealId,
                                                            child = currentChild,
                                                            childId = selectedChildId,
                                                            answer = "$colId",
                                                            localKey = localKey,
                                                            date = date
                                                        )
                                                    }
                                                } else {
                                                    fastLog("customMeal found --> do not insert it")
                                                    if (currentChild != null){
                                                        // The stored meal's entity is passed, but mealId is
                                                        // still the row's value, which is zero or negative.
                                                        DailyFormManager.addChildDailyCustomMeal(
                                                            meal = meal.mealEntity,
                                                            mealId = mealId,
                                                            child = currentChild,
                                                            childId = selectedChildId,
                                                            answer = "$colId",
                                                            localKey = localKey,
                                                            date = date
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }
            else {
                // Repeats the single-child steps for each id, reparsing the same JSON each time,
                // so every child gets its own form record and meal answers. An exception while
                // handling one child stops all later children.
                for(selectedChildId in selectedChildrenIds) {
                    val currentChild = ChildManager.getSingleChild(selectedChildId)
                    if (currentChild != null && dailyForm != null) {
                        DailyFormManager.addChildDailyAttributeForm(
                            dailyForm,
                            dailyForm.dailyFormId,
                            currentChild,
                            selectedChildId,
                            date,
                            entireData.toString()
                        )
                    }

                    entireData?.let {
                        // A missing array throws here on the first child, after that child's form
                        // record has been saved.
                        val secondArray: JSONArray = entireData.getJSONArray("populateData")
                        val arrcount = secondArray.length()
                        if (arrcount > 0) {
                            for (j in 0 until arrcount) {
                                val currentObj: JSONObject = secondArray.getJSONObject(j)
                                if (currentObj?.getString("meta") == "meals" &&
                                    currentObj?.getString("type") == "table" &&
                                    currentObj.getString("content") == "radio"
                                ) {
                                    val entries = currentObj.getJSONArray("entries")
                                    val count: Int = entries.length()
                                    if (count > 0) {
                                        for (i in 0 until count) {
                                            val object1 = entries?.get(i) as JSONObject
                                            val row = object1?.getInt("rowid")
                                            val col = object1?.getInt("colid")

                                            val dailyMeal =
                                                MealsManager.getDailyMealWithMealIdNow(row ?: 0, date)
                                            if (dailyMeal != null && currentChild != null) {
                                                DailyFormManager.addChildDailyMeal(
                                                    dailyMeal,
                                                    dailyMeal.dailyMealId,
                                                    currentChild,
                                                    selectedChildId,
                                                    "${col}"
                                                )

                                            }

                                        }

                                    }
                                }
                                else if (currentObj?.getString("meta") == "customMeals" &&
                                    currentObj?.getString("type") == "table" &&
                                    currentObj.getString("content") == "radio") {
                                    val parser: Parser = Parser.default()
                                    val stringBuilder: StringBuilder = StringBuilder(currentObj.toString())
                                    val json: JsonObject = parser.parse(stringBuilder) as JsonObject;
                                    val rows = json.array<JsonObject>("rows")
                                    val entries = json.array<JsonObject>("entries")
                                    entries?.let {entriesArray ->
                                        rows?.let {rowsArray ->
                                            for (row in rowsArray){
                                                val mealId = row.int("id") ?: 0
                                                val rowName = row.string("value") ?: ""
                                                val localKey = row.string("localKey") ?: ""
                                                // As in the single-child branch, a row with no
                                                // matching localKey entry throws and ends the loop
                                                // over all children.
                                                val col = entriesArray.first {
                                                    localKey == it.string("localKey")
                                                }
                                                val colId = col.int("colid") ?: 0

                                                if (mealId > 0){
                                                    val meal = MealsManager.getMealWithId(mealId)
                                                    if (meal != null  && currentChild != null){
                                                        DailyFormManager.addChildDailyCustomMeal(
                                                            meal = meal,
                                                            mealId = mealId,
                                                            child = currentChild,
                                                            childId = selectedChildId,
                                                            answer = "$colId",
                                                            localKey = localKey,
                                                            date = date
                                                        )
                                                    }
                                                }
                                                else {
                                                    // Custom meals are looked up per child, so a
                                                    // localKey found for one child may still count as
                                                    // new for another.
                                                    val meal = MealsManager.getCustomMealWithLocalKey(selectedChildId,localKey)
                                                    if (meal == null){
                                                        fastLog("customMeal not found --> insert it")
                                                        val tmpMeal = MealEntity()
                                                        tmpMeal.id = mealId
                                                        tmpMeal.mealId = mealId
                                                        tmpMeal.mealName = rowName
                                                        tmpMeal.localKey = localKey
                                                        // Logs the new meal's name and key before saving it.
                                                        fastLog("mealName: ${tmpMeal.mealName}")
                                                        fastLog("localKey: ${tmpMeal.localKey}")
                                                        if (currentChild != null){
                                                            DailyFormManager.addChildDailyCustomMeal(
                                                                meal = tmpMeal,
                                                                mealId = mealId,
                                                                child = currentChild,
                                                                childId = selectedChildId,
                                                                answer = "$colId",
                                                                localKey = localKey,
                                                                date = date
                                                            )
                                                        }
                                                    } else {
                                                        fastLog("customMeal found --> do not insert it")
                                                        if (currentChild != null){
                                                            DailyFormManager.addChildDailyCustomMeal(
                                                                meal = meal.mealEntity,
                                                                mealId = mealId,
                                                                child = currentChild,
                                                                childId = selectedChildId,
                                                                answer = "$colId",
                                                                localKey = localKey,
                                                                date = date
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            // An exception with no message is logged as the text "Exception".
            fastLog(ex.message ?: "Exception")
        }
    }
}
