package com.example.comboboxtest;

/**
 * One choice of the "Inner" combo box. Equal names make equal beans, so the combo box finds the
 * OuterBean's bean among its item ids.
 */
public class ComboBoxBean {
	
	private String name;
	
	public ComboBoxBean(String name) {
		this.name = name;
	}
	
	public String getName() {
		return name;
	}
	
	@Override
	public boolean equals(Object o) {
		return o instanceof ComboBoxBean && name.equals(((ComboBoxBean) o).name);
	}
	
	@Override
	public int hashCode() {
		return name.hashCode();
	}

}
