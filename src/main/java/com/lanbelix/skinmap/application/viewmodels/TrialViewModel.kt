/*
 * Reads text from a caller-supplied InputStream off the main thread and exposes it through
 * settingText as LiveData. loadSettingText builds the Rx chain and adds it to the
 * CompositeDisposable, which onCleared clears so a pending read stops updating the LiveData once
 * the ViewModel is cleared.
 */
package com.lanbelix.skinmap.application.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.lanbelix.skinmap.application.helpers.AppHelper
import com.lanbelix.skinmap.domain.Repository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.InputStream

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TrialViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val repository: Repository
) : ViewModel() {
    private val cd = CompositeDisposable()
    private val _settingText = MutableLiveData<String>()
    val settingText: LiveData<String> = _settingText

    /**
     * The stream is read on the io scheduler, and the text is delivered on the main thread.
     */
    fun loadSettingText(ins: InputStream) {
        // Each call starts a new read; calling twice posts twice, and each delivery replaces the
        // value set before it.
        cd.add(
            Single.fromCallable { AppHelper().readRawRes(ins) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ value ->
                    _settingText.value = value
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        cd.clear()
    }
}
