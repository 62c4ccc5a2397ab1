/*
 * Carries one search query string, fixed at construction.
 */
package com.evrodex.chat.events;

public class SearchQueryEvent {
	private String searchQuery;

	public String getSearchQuery() {
		return searchQuery;
	}

	public SearchQueryEvent(String searchQuery) {
		this.searchQuery = searchQuery;
	}
	
}
