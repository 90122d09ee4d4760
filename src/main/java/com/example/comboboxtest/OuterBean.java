/*
 * Plain bean whose getter and setter give the form its innerBean property.
 */
package com.example.comboboxtest;

public class OuterBean {
	
	private ComboBoxBean innerBean;
	
	public void setInnerBean(ComboBoxBean innerBean) {
		this.innerBean = innerBean;
	}
	
	public ComboBoxBean getInnerBean() {
		return innerBean;
	}

}
