/*
 * Carries a list of smart-reply suggestions. The getter returns the same list object the
 * constructor received, so changes to it are shared.
 */
package com.evrodex.chat.events;

import com.evrodex.chat.models.smartreply.SmartReplySuggestion;

import java.util.ArrayList;

public class SmartReplySuggestionsEvent {

	private ArrayList<SmartReplySuggestion> suggestions;

	public SmartReplySuggestionsEvent(ArrayList<SmartReplySuggestion> suggestions) {
		this.suggestions = suggestions;
	}
	
	public ArrayList<SmartReplySuggestion> getSuggestions() {
		return suggestions;
	}


}
