/*
 * Holds an edit-click handler whose body does nothing.
 */
package com.example.comboboxtest;

public class ComboBoxPresenter {
	
	public void onEditClicked(){}

}
