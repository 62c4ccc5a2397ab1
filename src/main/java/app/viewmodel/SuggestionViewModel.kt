/*
 * Declares an Android ViewModel subclass with no members of its own.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel

class SuggestionViewModel : ViewModel()
