/*
 * Settings › Backup, "Import from file": the document the picker returned is read on IO and
 * handed to the import preview (MainScreenViewModel.importConfig); a file with no text says so in the
 * snackbar. The body of RoutingCoroutine case 13, moved here; UriTextRead, the read it runs, is in no
 * first-commit file and is written from its call.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import android.app.Application
import android.net.Uri
import com.dorvaza.ui.main.MainScreenViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow

// payload is the view model, input the document's Uri; label is the resume point (as in RoutingCoroutine).
class ConfigUriImport(payload: Any?, input: Any?, completion: Continuation<Any?>?, caseIndex: Int) :
	SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

	var label: Int = 0
	var payload: Any? = payload
	val caseIndex: Int = caseIndex
	val input: Any? = input

	override fun invokeSuspend(resultValue: Result<Any?>): Any? {
		val result: Any? = resultValue.value
		when (caseIndex) {
			13 -> {
				val uri = input as Uri
				val importer = payload as MainScreenViewModel
				val suspended = COROUTINE_SUSPENDED
				val currentLabel = label
				val text: Any?
				if (currentLabel != 0) {
					if (currentLabel != 1) {
						error("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultUtils.throwOnFailure(result)
					text = result
				} else {
					ResultUtils.throwOnFailure(result)
					val task = UriTextRead(importer, uri, null)
					label = 1
					text = CoroutineHelpers.withContext(Dispatchers.IO, task, this)
					if (text === suspended) {
						return suspended
					}
				}
				val content = text as String?
				if (content != null && !content.isBlank()) {
					importer.importConfig(content)
				} else {
					val stateSource = importer.channelDelegate.configState
					do {
						val flow = stateSource as MutableStateFlow<Any?>
						val current = flow.value
					} while (!flow.compareAndSet(current,
							MainUiState.copy(current as MainUiState, null, null, null, null, null, null,
							importer.getApplication<Application>().getString(2131427499, uri.toString()), 63)))
				}
				return Unit
			}
		}
		error("case $caseIndex")
	}

	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
		ConfigUriImport(payload, input, completion as Continuation<Any?>, caseIndex)

	override fun invoke(p1: Any?, p2: Any?): Any? =
		(create(p1, p2 as Continuation<Any?>) as ConfigUriImport).invokeSuspend(Result.success(Unit))
}

/** The document's text, read through the content resolver; null when it cannot be opened or read. */
class UriTextRead(private val importer: MainScreenViewModel, private val uri: Uri, completion: Continuation<*>?) :
	suspend (CoroutineScope) -> Any? {
	override suspend fun invoke(scope: CoroutineScope): Any? = runCatching {
		importer.getApplication<Application>().contentResolver.openInputStream(uri)?.bufferedReader()?.use { it.readText() }
	}.getOrNull()
}
